/*
 * Empty class that only carries the @BindingBuildInfo annotation.
 */
package com.altelin.deer;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
