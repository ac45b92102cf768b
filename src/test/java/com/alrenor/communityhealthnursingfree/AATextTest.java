/*
 * Robolectric tests that start AAText through the manifest's launcher intent. The first test reads
 * the HTML that the screen's WebView last loaded and checks that three known passages appear in
 * order. The second test only drives pause and resume.
 */
package com.alrenor.communityhealthnursingfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AATextTest {

    /** Starts the app as the home screen does, through the manifest's launcher intent. */
    private static ActivityController<AAText> launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);
        // The null check comes first, so a missing launcher entry fails with its message rather
        // than a NullPointerException here.
        assertEquals(AAText.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, resume and makes the screen visible, so the views exist when
        // get() is called.
        return Robolectric.buildActivity(AAText.class, intent).setup();
    }

    @Test
    public void launchShowsTheSectionsInOrder() {
        ViewGroup content = launch().get().findViewById(android.R.id.content);
        // This assumes the content frame's first child is a WebView; any other view makes the cast
        // throw.
        ShadowWebView.LoadDataWithBaseURL page =
                Shadows.shadowOf((WebView) content.getChildAt(0)).getLastLoadDataWithBaseURL();
        assertEquals("text/html", page.mimeType);
        int first = page.data.indexOf("Section 1: <FONT COLOR=#002080><B>Taking Multiple Choice Exams");
        int middle = page.data.indexOf("Tired of feeling non-productive?");
        int last = page.data.indexOf("Section 15: <FONT COLOR=#002080><B>Exam Cram");
        // indexOf returns -1 for absent text, so first >= 0 with strict ordering proves all three
        // passages are present.
        assertTrue(first >= 0 && first < middle && middle < last);
    }

    @Test
    public void pauseAndResumeReachActivity() {
        // With no assertions, the test passes as long as these callbacks throw nothing.
        launch().pause().resume().pause();
    }
}
