/*
 * Keeps the word list, the favourites and the history in memory, and mirrors each change into the
 * Room database through the DAO. Unit must run first, since it opens the database and fills all
 * three lists; every other method reads or edits those lists. The fields are static, so lists
 * loaded through one instance are seen by every other instance. SetFav, ResetFav and SetHisFav
 * keep a word's isfav flag in agreement across the full list, the favourites and the history.
 */
package com.evrerel.diccionario.espanol.sinonimos;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.evrerel.diccionario.espanol.sinonimos.DataRoom.Word;
import com.evrerel.diccionario.espanol.sinonimos.DataRoom.WordDataBase;

import java.util.ArrayList;
import java.util.List;

public class DataViewModel extends ViewModel {
    private static WordDataBase db;
    private  static List<Word> AllData,FavData,HisData;

    public void Unit(Context Ctx){
         db = WordDataBase.getInstance(Ctx);
        // Runs DAO queries; Splash calls this from a background task.
        AllData = db.WordDao().Getdata();
        FavData=  db.WordDao().GetFavData();
        HisData=  db.WordDao().GetHisData();
    }

    public  List<Word> GetAllData(){
        return AllData;
    }
    public List<Word> FindData(String Text){

        List<Word> Find=new ArrayList<>();

        for(Word x : AllData){
            // Case-insensitive prefix match; an empty Text matches every word.
            if(x.word.toUpperCase().startsWith(Text.toUpperCase())){
                Find.add(x);
            }
        }

        return Find;
    }

    public void SetFav(int id){

        for(Word x : AllData){
            if(x.id==id){
                if(x.isfav==null){
                    // The new favourite's isfav is the list size before adding: with 3 favourites
                    // it becomes 3, and the word is put at the front.
                    x.isfav=FavData.size();
                    SetHisFav(id,FavData.size());
                    FavData.add(0,x);
                }else{
                    x.isfav=null;
                    RemoveFav(id);
                    SetHisFav(id,null);
                }
                // Persists the new flag, which is null after removal.
                db.WordDao().setFav(x.isfav,id);
            }
        }

    }

    public void SetHis(int id){

        db.WordDao().SetHistory(id);
        for(Word x : AllData){
            if(x.id==id){
                for(int i=0;i<HisData.size();i++) {
                    if(HisData.get(i).id==id){
                        HisData.remove(HisData.get(i));
                    }
                }
                HisData.add(0,x);
            }
        }

    }

    public List<Word> GetFav(){
        return FavData;
    }
    public List<Word> GetHis(){

        return HisData;
    }

    /**
     * Clears the database, the favourite list, every word's flag and the history copies' flags, so
     * they stay in agreement.
     */
    public void ResetFav(){
        db.WordDao().ResetFav();
        FavData.clear();
        for(Word x : AllData){
            x.isfav=null;
        }
        for(Word x : HisData){
            x.isfav=null;
        }
    }
    public void ResetHis(){ db.WordDao().ResetHistory(); HisData.clear(); }

    public void RemoveFav(int id){
        for(int i=0;i<FavData.size();i++){
            if(FavData.get(i).id==id){
                FavData.remove(i);
            }
        }

    }

    public void SetHisFav(int id,Integer isfav){
        for(int i=0;i<HisData.size();i++){
            if(HisData.get(i).id==id){
                HisData.get(i).isfav=isfav;
            }
        }
    }

}
