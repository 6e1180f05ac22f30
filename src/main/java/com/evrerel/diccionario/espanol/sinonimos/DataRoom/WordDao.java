package com.evrerel.diccionario.espanol.sinonimos.DataRoom;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface WordDao {
    @Query("SELECT * FROM words ORDER BY id")
    List<Word> Getdata();

    /** Newest favourite first, matching DataViewModel, which puts a new favourite at the front. */
    @Query("SELECT * FROM words WHERE isfav IS NOT NULL ORDER BY isfav DESC")
    List<Word> GetFavData();

    /**
     * His values come from SetHistory: with 3 as the current maximum, the next opened word gets 4
     * and leads this list.
     */
    @Query("SELECT * FROM words WHERE his IS NOT NULL ORDER BY his DESC")
    List<Word> GetHisData();

    @Query("SELECT * FROM words WHERE id = :id")
    Word GetText(int id);

    /**
     * Passing null takes the word out of GetFavData.
     */
    @Query("UPDATE words SET isfav = :isfav WHERE id = :id")
    void setFav(Integer isfav, int id);

    /** Makes the word the most recent one in the history. */
    @Query("UPDATE words SET his = (SELECT IFNULL(MAX(his), 0) + 1 FROM words) WHERE id = :id")
    void SetHistory(int id);

    @Query("UPDATE words SET isfav = NULL")
    void ResetFav();

    @Query("UPDATE words SET his = NULL")
    void ResetHistory();
}
