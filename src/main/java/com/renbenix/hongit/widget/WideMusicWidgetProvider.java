/*
 * Home-screen widget receiver for the wide layout, delegating to WidgetUpdater. Each of the three
 * callbacks checks its arguments through ParamChecks, lets AppWidgetProvider do its base handling,
 * and then calls WidgetUpdater.
 */
package com.renbenix.hongit.widget;

import com.renbenix.hongit.util.ParamChecks;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

public final class WideMusicWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onEnabled(Context context) {
        ParamChecks.checkParam("context", context);
        super.onEnabled(context);
        // The framework calls this when the first wide widget instance appears, so refresh happens
        // before any update broadcast.
        WidgetUpdater.refresh(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ParamChecks.checkParam("context", context);
        ParamChecks.checkParam("intent", intent);
        // super.onReceive dispatches update and enabled broadcasts to the overrides in this class.
        // An update broadcast therefore reaches onUpdate first, then handleIntent.
        super.onReceive(context, intent);
        WidgetUpdater.handleIntent(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ParamChecks.checkParam("context", context);
        ParamChecks.checkParam("appWidgetManager", appWidgetManager);
        ParamChecks.checkParam("appWidgetIds", appWidgetIds);
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // refresh runs before updateWide draws the given ids, in the same order as in onEnabled.
        WidgetUpdater.refresh(context);
        WidgetUpdater.updateWide(context, appWidgetManager, appWidgetIds);
    }
}
