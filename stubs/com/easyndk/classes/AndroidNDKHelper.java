// Stand-in for EasyNDK's AndroidNDKHelper: keeps the receiver, plays the game's calls, logs messages to the game.
package com.easyndk.classes;

import android.util.Log;
import org.json.JSONObject;

public class AndroidNDKHelper {
	private static Object receiver;

	public static void SetNDKReciever(Object callReceiver) {
		receiver = callReceiver;
	}

	/** The game calls the receiver's public method of that name. */
	public static void receiveFromGame(String name, JSONObject parameters) throws ReflectiveOperationException {
		receiver.getClass().getMethod(name, JSONObject.class).invoke(receiver, parameters);
	}

	public static void SendMessageWithParameters(String name, JSONObject parameters) {
		Log.i("AndroidNDKHelper", name + " " + parameters);
	}
}
