/*
 * Static helpers with one piece of shared state, lastClickTime. Every isFastClick caller updates
 * it, so a tap on one screen can suppress a tap on another within 500 ms. The other methods hold
 * no state and depend only on their arguments, apart from the top-activity lookup, which asks the
 * system.
 */
package com.jl.project.compet.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import java.util.List;

/**
 * 防重复点击、版本比较、手机号/身份证校验等工具
 */
public class TimeCompare {

    // 两次点击之间至少间隔的毫秒数
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Starts far in the past so the first click is always accepted; using half of Long.MIN_VALUE
     * keeps now - lastClickTime from overflowing.
     */
    private static long lastClickTime = Long.MIN_VALUE / 2;

    /**
     * 距上次点击不到 500ms 时返回 true
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long diff = now - lastClickTime;
        // A rejected click does not move lastClickTime, so the window counts from the last
        // accepted click: if a click at 1000 ms is accepted, one at 1300 is rejected and one at
        // 1600 is accepted.
        if (diff >= 0 && diff < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 当前最上层页面的类名，取不到时返回 ""
     */
    public static String getTopActivity(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // On current Android versions this list holds only the caller's own tasks.
            List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null) {
                return tasks.get(0).topActivity.getClassName();
            }
        } catch (Exception e) {
            L.e(e.getMessage());
        }
        return "";
    }

    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位
     */
    public static boolean isTelPhoneNumber(String value) {
        return value != null && value.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 身份证号：15 位数字，或 18 位（最后一位可为 X）且校验码正确
     */
    public static boolean isLegalId(String id) {
        if (id == null) {
            return false;
        }
        // A 15-digit number is checked for shape only, with no check character.
        if (id.matches("^[1-9]\\d{14}$")) {
            return true;
        }
        if (!id.matches("^[1-9]\\d{16}[0-9Xx]$")) {
            return false;
        }
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] check = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weight[i];
        }
        // The weighted sum of the first 17 digits, taken mod 11, indexes check. A remainder of 2
        // requires the last character to be X, and a lower-case x passes through toUpperCase.
        return Character.toUpperCase(id.charAt(17)) == check[sum % 11];
    }

    /**
     * 价格显示：小数点及之后的部分缩小到 0.6 倍
     */
    public static SpannableString changTVsize(String str) {
        SpannableString ss = new SpannableString(str);
        if (str.contains(".")) {
            // Shrinks the text from the first dot to the end: "12.50" keeps "12" full size and
            // draws ".50" at 0.6. Text without a dot is unchanged.
            ss.setSpan(new RelativeSizeSpan(0.6f), str.indexOf("."), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * 比较版本号，如 "1.2.10" 与 "1.2.9"：v1 较新返回正数，相同返回 0，较旧返回负数
     */
    public static int compareVersion(String version1, String version2) throws Exception {
        if (version1 == null || version2 == null) {
            throw new Exception("compareVersion error: illegal params");
        }
        String[] v1 = version1.split("\\.");
        String[] v2 = version2.split("\\.");
        int length = Math.max(v1.length, v2.length);
        for (int i = 0; i < length; i++) {
            // Missing segments count as 0, so "1.2" equals "1.2.0". "1.2.10" beats "1.2.9" because
            // segments compare as numbers. A non-numeric segment throws NumberFormatException.
            int a = i < v1.length ? Integer.parseInt(v1[i].trim()) : 0;
            int b = i < v2.length ? Integer.parseInt(v2[i].trim()) : 0;
            if (a != b) {
                return a > b ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * 证件号打码：保留前 4 位和后 4 位，中间用 * 代替
     */
    public static String replaceCard(String card) {
        // Null and strings of at most eight characters are returned as they are; "1234567890"
        // becomes "1234**7890".
        if (card == null || card.length() <= 8) {
            return card;
        }
        StringBuilder builder = new StringBuilder(card.substring(0, 4));
        for (int i = 4; i < card.length() - 4; i++) {
            builder.append('*');
        }
        return builder.append(card.substring(card.length() - 4)).toString();
    }
}
