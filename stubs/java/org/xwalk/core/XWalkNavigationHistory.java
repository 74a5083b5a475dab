// Stand-in for org.xwalk.core.XWalkNavigationHistory of Crosswalk (xwalk_core_library, not served
// by the registries reached here): the page history of an XWalkView.
package org.xwalk.core;

public class XWalkNavigationHistory {

    public enum Direction {
        BACKWARD, FORWARD
    }

    private final XWalkView view;

    XWalkNavigationHistory(XWalkView view) {
        this.view = view;
    }

    public boolean canGoBack() {
        return view.canGoBack();
    }

    public void navigate(Direction direction, int steps) {
        view.goBackOrForward(direction == Direction.BACKWARD ? -steps : steps);
    }

    public void clear() {
        view.clearHistory();
    }
}
