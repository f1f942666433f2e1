/*
 * Robolectric tests for the widget code. One checks that enabling one provider redraws all three
 * widget kinds, and that a tap on each widget sends a play/pause press through the audio service.
 * The other checks that a null id array is refused by name.
 */
package com.renbenix.hongit.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.*;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.RemoteViews;
import com.renbenix.hongit.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WidgetUpdaterTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);

    @Test
    public void enablingRedrawsWidgetsWhoseTapSendsPlayPause() {
        var home = shadowOf(manager);
        int[] layouts = {R.layout.widget_circle, R.layout.widget_square, R.layout.widget_wide};
        int[] ids = {home.createWidget(CircleMusicWidgetProvider.class, layouts[0]),
                home.createWidget(SquareMusicWidgetProvider.class, layouts[1]),
                home.createWidget(WideMusicWidgetProvider.class, layouts[2])};
        // Placeholder views go in first, so the layout assertion below can only pass if the enable
        // broadcast redrew each widget.
        manager.updateAppWidget(ids, new RemoteViews("android", android.R.layout.simple_list_item_1));
        // Only the square provider receives the enable broadcast, yet all three widgets must
        // change.
        new SquareMusicWidgetProvider().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        for (int i = 0; i < 3; i++) {
            assertEquals(layouts[i], home.getViewFor(ids[i]).getSourceLayoutResId());
            home.getViewFor(ids[i]).findViewById(R.id.play_pause).performClick();
        }
        // Runs the broadcasts queued by the clicks, so the key events are dispatched before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        // Each click should give a down (0) and an up (1) of keycode 85, media play/pause, so
        // three clicks make six events.
        assertEquals("[0:85, 1:85, 0:85, 1:85, 0:85, 1:85]", shadowOf(app.getSystemService(AudioManager.class))
                .getDispatchedMediaKeyEvents().stream().map(k -> k.getAction() + ":" + k.getKeyCode()).toList().toString());
    }

    @Test
    public void nullParameterIsRefusedByName() {
        assertEquals("appWidgetIds", assertThrows(NullPointerException.class,
                () -> new WideMusicWidgetProvider().onUpdate(app, manager, null)).getMessage());
    }
}
