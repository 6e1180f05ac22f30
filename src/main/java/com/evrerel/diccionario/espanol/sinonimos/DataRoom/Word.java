package com.evrerel.diccionario.espanol.sinonimos.DataRoom;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One word of the dictionary with its synonyms (text, plain or simple HTML).
 */
@Entity(tableName = "words")
public class Word {
    /**
     * Assigned in insert order by load, so ORDER BY id keeps the order of palabras.txt.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String word;
    public String text;
    /** The favourite count when the word became a favourite; null when it is not one. */
    public Integer isfav;
    /** Higher is more recent; null when the word is not in the history. */
    public Integer his;
}
