/*
 * Home-screen widget receiver for the square layout that hands its work to WidgetUpdater. Each
 * callback first checks its arguments with ParamChecks, then runs the AppWidgetProvider base
 * logic, and then calls WidgetUpdater.
 */
package com.renbenix.hongit.widget;

import com.renbenix.hongit.util.ParamChecks;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

public final class SquareMusicWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onEnabled(Context context) {
        ParamChecks.checkParam("context", context);
        super.onEnabled(context);
        // The framework sends this only when the first square widget is added, so refresh runs
        // before any update.
        WidgetUpdater.refresh(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ParamChecks.checkParam("context", context);
        ParamChecks.checkParam("intent", intent);
        // The base class dispatches update and enabled broadcasts to the overrides here. For an
        // update broadcast, onUpdate finishes before handleIntent also receives that intent.
        super.onReceive(context, intent);
        WidgetUpdater.handleIntent(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ParamChecks.checkParam("context", context);
        ParamChecks.checkParam("appWidgetManager", appWidgetManager);
        ParamChecks.checkParam("appWidgetIds", appWidgetIds);
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // refresh precedes updateSquare, so the given ids are drawn only after it.
        WidgetUpdater.refresh(context);
        WidgetUpdater.updateSquare(context, appWidgetManager, appWidgetIds);
    }
}
