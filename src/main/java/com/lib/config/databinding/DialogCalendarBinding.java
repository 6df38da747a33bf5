/*
 * Abstract view holder for the calendar dialog layout. It keeps the calendar, icon and title views
 * as final fields and declares the CalendarDialog variable that a subclass binds. The constructor
 * forwards the component, root and observable-slot count to the base class and stores those three
 * views.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.dialog.CalendarDialog;
import com.lib.config.widget.calendar.CalendarView;
import com.lib.config.widget.calendar.MonthLableView;

public abstract class DialogCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected CalendarDialog calendarDialog;

  protected DialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ImageView iconView, MonthLableView monthlable, TextView titleView,
      TextView weekTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
