package com.veldetor.utils.hashTagHelper;

import android.app.Application;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** HashTagHelper marks the #tags of a text and reports the clicked tag without its '#'. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HashTagHelperTest {

    @Test
    public void findsTheTagsInAText() {
        TextView textView = new TextView(RuntimeEnvironment.getApplication());
        List<String> clicked = new ArrayList<>();
        HashTagHelper helper = HashTagHelper.Creator.INSTANCE.create(Color.BLUE, clicked::add, '_');
        helper.handle(textView);

        textView.setText("Sunny #beach_day with #friends2, # alone is no tag, #end");

        Spanned text = (Spanned) textView.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        Arrays.sort(spans, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        List<String> marked = new ArrayList<>();
        for (ClickableSpan span : spans) {
            marked.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
            span.onClick(textView);
        }
        assertEquals(Arrays.asList("#beach_day", "#friends2", "#end"), marked);
        assertEquals(Arrays.asList("beach_day", "friends2", "end"), clicked);

        // A new text is marked again.
        textView.setText("only #one");
        Spanned again = (Spanned) textView.getText();
        assertEquals(1, again.getSpans(0, again.length(), ClickableSpan.class).length);
    }
}
