// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// the members this app calls only.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    /**
     * PieChart never reads this flag, unlike the library, where a disabled legend or description
     * is not drawn.
     */
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
