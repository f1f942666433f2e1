/*
 * Home-screen widget receiver for the circle layout that passes all real work to WidgetUpdater.
 * Each of its three callbacks checks its arguments with ParamChecks, lets the AppWidgetProvider
 * base class run, and then calls WidgetUpdater.
 */
package com.renbenix.hongit.widget;

import com.renbenix.hongit.util.ParamChecks;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

public final class CircleMusicWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onEnabled(Context context) {
        ParamChecks.checkParam("context", context);
        super.onEnabled(context);
        // The framework calls this when the first circle widget is placed, so refresh runs before
        // any update broadcast arrives.
        WidgetUpdater.refresh(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ParamChecks.checkParam("context", context);
        ParamChecks.checkParam("intent", intent);
        // The base class routes widget broadcasts such as update and enabled to the methods below.
        // For an update broadcast, onUpdate therefore runs before handleIntent sees the same
        // intent.
        super.onReceive(context, intent);
        WidgetUpdater.handleIntent(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ParamChecks.checkParam("context", context);
        ParamChecks.checkParam("appWidgetManager", appWidgetManager);
        ParamChecks.checkParam("appWidgetIds", appWidgetIds);
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // refresh comes before updateCircle, in the same order as in onEnabled.
        WidgetUpdater.refresh(context);
        WidgetUpdater.updateCircle(context, appWidgetManager, appWidgetIds);
    }
}
