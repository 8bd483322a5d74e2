// Stand-in for the host framework's list of the points where an error is reported.
package com.quicksdk.ex;

public enum ExNode {
	INIT, EXIT
}
