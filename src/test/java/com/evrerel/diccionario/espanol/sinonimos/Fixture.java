package com.evrerel.diccionario.espanol.sinonimos;

import com.evrerel.diccionario.espanol.sinonimos.DataRoom.Word;
import com.evrerel.diccionario.espanol.sinonimos.DataRoom.WordDataBase;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Test helper. The shared database outlives a test while Robolectric gives each test a new
 * application folder, so each test starts by forgetting it.
 */
final class Fixture {
    private Fixture() {
    }

    /** Closes and forgets the shared database, as the end of the app's process does. */
    static void forgetDatabase() throws Exception {
        // INSTANCE is private, so it is reached by reflection.
        Field instance = WordDataBase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        WordDataBase db = (WordDataBase) instance.get(null);
        if (db != null) {
            // Closed first so the old connection does not stay open across tests.
            db.close();
        }
        instance.set(null, null);
    }

    /** A restart of the app: the database is opened again and DataViewModel reloads from it. */
    static DataViewModel restart() throws Exception {
        forgetDatabase();
        // Loaded from the reopened database, so the lists hold only what was stored.
        DataViewModel vm = new DataViewModel();
        vm.Unit(RuntimeEnvironment.getApplication());
        return vm;
    }

    static int id(DataViewModel vm, String word) {
        // Throws NoSuchElementException when the word is not in the shipped list.
        return vm.GetAllData().stream().filter(w -> w.word.equals(word)).findFirst().get().id;
    }

    static List<String> words(List<Word> list) {
        return list.stream().map(w -> w.word).collect(Collectors.toList());
    }
}
