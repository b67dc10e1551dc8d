package com.veldetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class MyTestPlanTest {

    @Test
    public void printsThirtyDaysOfThreeTasksWithTheDayRules() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            MyTest.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String[] lines = buffer.toString().split("\\R");
        assertEquals(31, lines.length);
        for (int day = 1; day <= 30; day++) {
            String line = lines[day];
            assertTrue(line, line.startsWith("day " + day + "  [Watch 1 Video advertisement, "));
            assertEquals(line, 2, line.split(", ").length - 1);
            // early days (1 to 8) get neither a super post nor a gift
            if (day <= 8) {
                assertFalse(line, line.contains("Super Post") || line.contains("gift"));
            }
        }
        assertTrue(lines[15].contains("Make 5 friend"));
        assertTrue(lines[11].contains("Create 1 Super Post"));
        assertTrue(lines[13].contains("Send 2 gift to your friend"));
    }
}
