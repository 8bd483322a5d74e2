package com.valnonor.sdk.util;

import android.content.Context;

public class MResource {
	/**
	 * The id of the named resource of the given type in the context's package.
	 */
	public static int getIdByName(Context context, String type, String name) {
		// Gives 0 when no such resource exists, as getIdentifier does.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
