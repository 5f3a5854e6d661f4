/*
 * Adds live-lesson reminders to the system calendar through the CalendarContract provider.
 * addCalendarEvent first gets a calendar id from checkAndAddCalendarAccount, which reuses the
 * first calendar on the device or creates a local "mapp" calendar. It then inserts the event and a
 * reminder row pointing at the new event's id. Missing calendar permission, reported by the
 * provider as SecurityException, is turned into -1 or false instead of being thrown.
 */
package com.dormevia.mapp.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Live-lesson reminders in the system calendar: a local calendar account, events with a reminder.
 */
public class CalendarUtil {
    private static final String ACCOUNT_NAME = "mapp";
    private static final String ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL;

    /** The id of the first calendar, adding a local one when there is none; -1 when that fails. */
    public static long checkAndAddCalendarAccount(Context context) {
        long id = findCalendarAccount(context);
        if (id >= 0) {
            return id;
        }
        return addCalendarAccount(context);
    }

    /**
     * Takes the first row of all calendars, whatever account owns it, so the event may land in an
     * existing user calendar rather than the local one. No rows, a null cursor or a denied
     * permission all give -1.
     */
    private static long findCalendarAccount(Context context) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (SecurityException e) {
            return -1;
        }
        return -1;
    }

    private static long addCalendarAccount(Context context) {
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        // Inserting a calendar requires acting as a sync adapter, which is why the query carries
        // CALLER_IS_SYNCADAPTER and the matching account name and type. Without them the provider
        // rejects the insert.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        try {
            Uri result = context.getContentResolver().insert(uri, value);
            // The new calendar's id is the last path segment of the returned URI, for example
            // .../calendars/7 gives 7.
            return result == null ? -1 : Long.parseLong(result.getLastPathSegment());
        } catch (SecurityException | IllegalArgumentException e) {
            return -1;
        }
    }

    /** Adds a one-hour event starting at beginMillis with a reminder 10 minutes before. */
    public static boolean addCalendarEvent(Context context, String title, String description, long beginMillis) {
        long calId = checkAndAddCalendarAccount(context);
        // A negative id means there is no usable calendar, for example because permission is
        // missing, so nothing is written.
        if (calId < 0) {
            return false;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calId);
        event.put(CalendarContract.Events.DTSTART, beginMillis);
        // The end is one hour later: begin 1,000,000 ms gives end 1,000,000 + 3,600,000 =
        // 4,600,000 ms.
        event.put(CalendarContract.Events.DTEND, beginMillis + 60 * 60 * 1000L);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        try {
            Uri newEvent = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (newEvent == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            // The reminder is linked to the event by the id parsed from the event URI. If the
            // reminder insert fails, the method answers false even though the event itself stays
            // in the calendar.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(newEvent.getLastPathSegment()));
            reminder.put(CalendarContract.Reminders.MINUTES, 10);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (SecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    /** True when an event with this title is already in the calendar. */
    public static boolean selectCalendarEvent(Context context, String title) {
        // Matches the title exactly across every calendar, so callers can check this before
        // addCalendarEvent to avoid duplicate reminders.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID}, CalendarContract.Events.TITLE + "=?",
                new String[]{title}, null)) {
            return cursor != null && cursor.getCount() > 0;
        } catch (SecurityException e) {
            return false;
        }
    }
}
