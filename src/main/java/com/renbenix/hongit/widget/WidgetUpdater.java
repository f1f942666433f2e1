/*
 * Redraws the three home-screen music widget kinds and turns a tap on their play/pause view into a
 * media key press. refresh finds the ids bound to each provider. The per-kind methods share one
 * routine that inflates the layout and wires the tap to a broadcast aimed back at that provider.
 * handleIntent acts on that broadcast's action.
 */
package com.renbenix.hongit.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.widget.RemoteViews;

import com.renbenix.hongit.R;

public final class WidgetUpdater {
    /**
     * The only action handleIntent acts on; update stamps it onto every tap broadcast.
     */
    private static final String ACTION_PLAY_PAUSE = "com.renbenix.hongit.widget.PLAY_PAUSE";

    private WidgetUpdater() {
    }

    public static void refresh(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        updateCircle(context, manager,
                manager.getAppWidgetIds(new ComponentName(context, CircleMusicWidgetProvider.class)));
        updateSquare(context, manager,
                manager.getAppWidgetIds(new ComponentName(context, SquareMusicWidgetProvider.class)));
        updateWide(context, manager,
                manager.getAppWidgetIds(new ComponentName(context, WideMusicWidgetProvider.class)));
    }

    public static void handleIntent(Context context, Intent intent) {
        if (ACTION_PLAY_PAUSE.equals(intent.getAction())) {
            AudioManager audio = context.getSystemService(AudioManager.class);
            // Sends down then up, so the system sees one complete press of the play/pause key
            // rather than a held key.
            for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                audio.dispatchMediaKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
            }
        }
    }

    public static void updateCircle(Context context, AppWidgetManager manager, int[] ids) {
        update(context, manager, ids, R.layout.widget_circle, CircleMusicWidgetProvider.class);
    }

    public static void updateSquare(Context context, AppWidgetManager manager, int[] ids) {
        update(context, manager, ids, R.layout.widget_square, SquareMusicWidgetProvider.class);
    }

    public static void updateWide(Context context, AppWidgetManager manager, int[] ids) {
        update(context, manager, ids, R.layout.widget_wide, WideMusicWidgetProvider.class);
    }

    private static void update(Context context, AppWidgetManager manager, int[] ids, int layout, Class<?> provider) {
        RemoteViews views = new RemoteViews(context.getPackageName(), layout);
        // Request code 0 is reused for every kind, but the target provider class differs, so each
        // kind gets its own pending intent; it is immutable, so holders cannot alter its intent.
        views.setOnClickPendingIntent(R.id.play_pause, PendingIntent.getBroadcast(context, 0,
                new Intent(context, provider).setAction(ACTION_PLAY_PAUSE), PendingIntent.FLAG_IMMUTABLE));
        // One RemoteViews is pushed to every id of this kind at once.
        manager.updateAppWidget(ids, views);
    }
}
