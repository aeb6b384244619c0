// Stand-in for the StartApp ad type that listeners are handed.
package com.startapp.android.publish;

public class Ad {
}
