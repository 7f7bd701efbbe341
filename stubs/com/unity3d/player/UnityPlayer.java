// Stand-in for the Unity engine's UnityPlayer, which is not rebuilt here: it holds only the member
// that the plug-in reads. In a game, Unity sets its own activity there; tests and the example set it.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {

    public static Activity currentActivity;
}
