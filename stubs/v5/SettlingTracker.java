// Stand-in: renamed material SideSheetBehavior.StateSettlingTracker (a private inner class of the real behavior); only
// the members the renamed library runnable uses.
package v5;

public abstract class SettlingTracker {
    public boolean settlePosted;
    public Object behavior;
    public int targetState;

    public abstract void continueSettling(int targetState);
}
