/*
 * Checks DataViewModel's search, favourites, history and resets against the real Room database,
 * restarting the app state before each test and, in places, after changes, so that what is
 * asserted comes from disk.
 */
package com.evrerel.diccionario.espanol.sinonimos;

import static com.evrerel.diccionario.espanol.sinonimos.Fixture.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evrerel.diccionario.espanol.sinonimos.DataRoom.WordDao;
import com.evrerel.diccionario.espanol.sinonimos.DataRoom.WordDataBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The rules that the lists rest on, over the real database. */
@RunWith(RobolectricTestRunner.class)
public class DataViewModelTest {
    private DataViewModel vm;

    @Before
    public void load() throws Exception {
        vm = Fixture.restart();
    }

    private static WordDao dao() {
        // Reading through the DAO checks the stored rows, not the view model's lists.
        return WordDataBase.getInstance(RuntimeEnvironment.getApplication()).WordDao();
    }

    @Test
    public void findDataMatchesThePrefixIgnoringCaseAndEmptyMatchesAll() {
        assertEquals(List.of("comenzar", "contar", "correr"), words(vm.FindData("cO")));
        assertEquals(words(vm.GetAllData()), words(vm.FindData("")));
    }

    @Test
    public void setFavTogglesDatabaseFavouritesAndHistoryCopies() throws Exception {
        int amigo = Fixture.id(vm, "amigo");
        vm.SetHis(amigo);
        // The restart reloads the history from disk, so its amigo is a separate object from the
        // one SetFav finds; the later isfav checks on GetHis show that copy is updated too.
        vm = Fixture.restart();
        vm.SetFav(amigo);
        vm.SetFav(Fixture.id(vm, "bello"));
        // Newest favourite first: bello was set after amigo, so it leads.
        assertEquals(List.of("bello", "amigo"), words(vm.GetFav()));
        assertNotNull(vm.GetHis().get(0).isfav);

        vm = Fixture.restart();
        assertEquals(List.of("bello", "amigo"), words(vm.GetFav()));
        vm.SetFav(amigo);
        assertEquals(List.of("bello"), words(vm.GetFav()));
        assertNull(vm.GetHis().get(0).isfav);
        assertNull(dao().GetText(amigo).isfav);
    }

    @Test
    public void setHisPutsTheWordFirstOnceAndTheOrderSurvivesARestart() throws Exception {
        vm.SetHis(Fixture.id(vm, "amigo"));
        vm.SetHis(Fixture.id(vm, "bello"));
        // Opening amigo again moves it ahead of bello instead of adding a second entry, and the
        // restart shows the order is kept on disk.
        vm.SetHis(Fixture.id(vm, "amigo"));
        assertEquals(List.of("amigo", "bello"), words(vm.GetHis()));
        vm = Fixture.restart();
        assertEquals(List.of("amigo", "bello"), words(vm.GetHis()));
    }

    @Test
    public void resetsClearTheListsTheFlagsAndTheDatabase() throws Exception {
        vm.SetFav(Fixture.id(vm, "amigo"));
        vm.SetHis(Fixture.id(vm, "bello"));
        vm.ResetFav();
        vm.ResetHis();
        assertTrue(vm.GetFav().isEmpty());
        assertTrue(vm.GetHis().isEmpty());
        // ResetFav must also clear the flag on every loaded word, not just empty the favourite
        // list.
        assertTrue(vm.GetAllData().stream().allMatch(w -> w.isfav == null));
        assertTrue(dao().GetFavData().isEmpty());
        assertTrue(dao().GetHisData().isEmpty());
    }
}
