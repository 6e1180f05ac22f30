/*
 * Opens one Room database of words for the whole process and, the first time its file is created,
 * fills it from the word list in the app's assets. Every caller goes through getInstance, which
 * builds the database once under the class lock and returns the same object afterwards.
 */
package com.evrerel.diccionario.espanol.sinonimos.DataRoom;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

@Database(entities = {Word.class}, version = 1, exportSchema = false)
public abstract class WordDataBase extends RoomDatabase {
    private static WordDataBase INSTANCE;

    public abstract WordDao WordDao();

    /**
     * One shared database. Main-thread queries are allowed because Details and
     * DataViewModel.SetFav query on the main thread.
     */
    public static synchronized WordDataBase getInstance(Context ctx) {
        if (INSTANCE == null) {
            // The static field outlives any activity, so it holds the application context rather
            // than the caller's.
            Context app = ctx.getApplicationContext();
            INSTANCE = Room.databaseBuilder(app, WordDataBase.class, "words.db")
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            // Room calls onCreate only when the database file is first made, so
                            // the asset is read once per install, not on every start.
                            load(app, db);
                        }
                    })
                    .build();
        }
        return INSTANCE;
    }

    /** Fills a new database with the word list that ships in assets/palabras.txt ("word|text"). */
    private static void load(Context ctx, SupportSQLiteDatabase db) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                ctx.getAssets().open("palabras.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    // With a limit of 2 the line splits at its first bar only, so 'a|b|c' gives
                    // the word 'a' and the text 'b|c'.
                    db.execSQL("INSERT INTO words (word, text) VALUES (?, ?)", line.split("\\|", 2));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("The word list can't be read", e);
        }
    }
}
