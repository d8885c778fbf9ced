/* Stand-in for the native library "game", not in this project: empty. */
