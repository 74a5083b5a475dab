// Stand-in for com.unity3d.player.IUnityPlayerLifecycleEvents of the Unity engine's Android player
// library (exported with a Unity project, served by no registry): the callbacks the player makes
// to its host activity.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
