/*
 * Empty class carrying only the BindingBuildInfo annotation.
 */
package cz.mitalor.app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
