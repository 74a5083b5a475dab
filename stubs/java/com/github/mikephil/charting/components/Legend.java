// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// the members this app calls only.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
