/*
 * Checks four static helpers of TimeCompare, run under Robolectric so the Android text classes
 * that the price formatter returns are available. Each test feeds valid and invalid inputs and
 * asserts only on the return values or on the spans attached to the result.
 */
package com.jl.project.compet.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeCompareTest {

    @Test
    public void compareVersionComparesEachNumberNotText() throws Exception {
        // Parts are compared as numbers: 10 beats 9 in the third place, even though the text "10"
        // sorts before "9".
        assertTrue(TimeCompare.compareVersion("1.2.10", "1.2.9") > 0);
        assertTrue(TimeCompare.compareVersion("1.0", "1.0.1") < 0);
        // A missing part counts as zero, so 2.0 equals 2.0.0 and 1.0 is below 1.0.1.
        assertEquals(0, TimeCompare.compareVersion("2.0.0", "2.0"));
    }

    @Test
    public void phoneNumbersAreElevenDigitsStartingWithOneAndThreeToNine() {
        assertTrue(TimeCompare.isTelPhoneNumber("13812345678"));
        // The second digit must be 3 to 9, so 12... fails even at eleven digits.
        assertFalse(TimeCompare.isTelPhoneNumber("12812345678"));
        assertFalse(TimeCompare.isTelPhoneNumber("1381234567"));
        assertFalse(TimeCompare.isTelPhoneNumber("1381234567a"));
    }

    @Test
    public void idCardsNeedTheRightCheckDigit() {
        // Under the mod-11 rule the first 17 digits weigh to 167, remainder 2, which maps to X. A
        // lower-case x also passes, and so does the 15-digit form.
        assertTrue(TimeCompare.isLegalId("11010519491231002X"));
        assertTrue(TimeCompare.isLegalId("11010519491231002x"));
        assertFalse(TimeCompare.isLegalId("110105194912310021"));
        assertTrue(TimeCompare.isLegalId("110105491231002"));
        assertFalse(TimeCompare.isLegalId("11010519491231"));
    }

    @Test
    public void priceShrinksFromTheDecimalPoint() {
        // The span runs from the decimal point (index 2) to the end (index 5). A price with no
        // point gets no span.
        SpannableString price = TimeCompare.changTVsize("12.50");
        RelativeSizeSpan[] spans = price.getSpans(0, price.length(), RelativeSizeSpan.class);
        assertEquals(1, spans.length);
        assertEquals(2, price.getSpanStart(spans[0]));
        assertEquals(5, price.getSpanEnd(spans[0]));
        assertEquals(0, TimeCompare.changTVsize("12").getSpans(0, 2, RelativeSizeSpan.class).length);
    }
}
