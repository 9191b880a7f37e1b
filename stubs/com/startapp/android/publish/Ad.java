// Stand-in for the StartApp SDK's Ad: the ad that the listeners are told of.
package com.startapp.android.publish;

public class Ad {
}
