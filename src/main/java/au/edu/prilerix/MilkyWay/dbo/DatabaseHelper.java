/*
 * Stores feeding records and forum questions and answers in a local SQLite database with three
 * tables, created on first open. Each writer builds ContentValues, inserts with insertOrThrow and
 * closes the helper. Each reader walks a cursor in id order and rebuilds FeedingData,
 * ForumQuestions or ForumAnswer objects. The question keys that addQuestion hands out are row ids
 * as strings, and addAnswer and getQuestions use the same strings to tie answers to their
 * question.
 */
package au.edu.prilerix.MilkyWay.dbo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's own database: feeding records and the forum's questions and answers. Dates are kept as
 * milliseconds since the epoch. Each call opens the database and closes it again, as the screens
 * make a helper for each call.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "milkyway.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Dates are INTEGER millisecond counts and period is REAL, which matches getTime on write
        // and getLong and getFloat on read; answer.question_id points at a question row id.
        db.execSQL("CREATE TABLE feeding (id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER NOT NULL, period REAL NOT NULL)");
        db.execSQL("CREATE TABLE question (id INTEGER PRIMARY KEY AUTOINCREMENT, question TEXT, name TEXT, description TEXT, date INTEGER)");
        db.execSQL("CREATE TABLE answer (id INTEGER PRIMARY KEY AUTOINCREMENT, question_id INTEGER NOT NULL REFERENCES question(id), answer TEXT, name TEXT, date INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addFeedingData(FeedingData feedingData) {
        ContentValues values = new ContentValues();
        values.put("date", feedingData.getDate().getTime());
        values.put("period", feedingData.getPeriod());
        // insertOrThrow raises an SQLException on a failed insert instead of returning -1.
        getWritableDatabase().insertOrThrow("feeding", null, values);
        close();
    }

    public List<FeedingData> getFeedingData() {
        List<FeedingData> records = new ArrayList<>();
        // Ids autoincrement, so ordering by id returns records in the order they were saved; an
        // empty table gives an empty list. The try block closes the cursor before the helper is
        // closed.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT date, period FROM feeding ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                records.add(new FeedingData(new Date(cursor.getLong(0)), cursor.getFloat(1)));
            }
        }
        close();
        return records;
    }

    /**
     * Stores a question and returns its key.
     */
    public String addQuestion(ForumQuestions question) {
        ContentValues values = new ContentValues();
        values.put("question", question.question);
        values.put("name", question.name);
        values.put("description", question.description);
        values.put("date", question.date.getTime());
        long key = getWritableDatabase().insertOrThrow("question", null, values);
        close();
        // The autoincremented row id becomes the key, so the first question gets "1" and the
        // second gets "2".
        return String.valueOf(key);
    }

    public void addAnswer(String questionKey, ForumAnswer answer) {
        ContentValues values = new ContentValues();
        // The key must be a decimal row id as returned by addQuestion; any other text makes
        // parseLong throw NumberFormatException.
        values.put("question_id", Long.parseLong(questionKey));
        values.put("answer", answer.answer);
        values.put("name", answer.name);
        values.put("date", answer.date.getTime());
        getWritableDatabase().insertOrThrow("answer", null, values);
        close();
    }

    /**
     * Every question with its answers, keyed by question key, oldest first.
     */
    public Map<String, ForumQuestions> getQuestions() {
        // A LinkedHashMap keeps the questions in id order, oldest first.
        Map<String, ForumQuestions> questions = new LinkedHashMap<>();
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT id, question, name, description, date FROM question ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                questions.put(cursor.getString(0), new ForumQuestions(cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), new ArrayList<ForumAnswer>(), new Date(cursor.getLong(4))));
            }
        }
        // Answers are attached in a second pass on the same open database. Each answer's
        // question_id, read as a string such as "1", must match a key put above. For example, with
        // questions 1 and 2 and one answer on question 1, question "1" ends with one answer and
        // question "2" with none.
        try (Cursor cursor = db.rawQuery("SELECT question_id, answer, name, date FROM answer ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                questions.get(cursor.getString(0)).answers.add(
                        new ForumAnswer(cursor.getString(1), cursor.getString(2), new Date(cursor.getLong(3))));
            }
        }
        close();
        return questions;
    }
}
