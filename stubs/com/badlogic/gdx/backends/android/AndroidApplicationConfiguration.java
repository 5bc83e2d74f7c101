// Stand-in for the engine's Android configuration: nothing in it is read.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
}
