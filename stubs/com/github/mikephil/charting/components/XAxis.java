/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * only the members the app calls, and those the stand-in LineChart needs to draw.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
