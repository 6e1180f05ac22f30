/*
 * Runs the real Home activity with its fragments over a freshly restarted database and checks
 * search, opening a word, the favourites and history tabs, the privacy button and the lifecycle
 * observer count. Rows are read from the RecyclerView on screen after the main looper drains, so
 * they reflect what a user would see.
 */
package com.evrerel.diccionario.espanol.sinonimos;

import static android.os.Looper.getMainLooper;
import static com.evrerel.diccionario.espanol.sinonimos.Fixture.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.ump.ConsentInformation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private DataViewModel vm;
    private ActivityController<Home> controller;
    private Home home;

    @Before
    public void start() throws Exception {
        vm = Fixture.restart();
        // Home uses ProcessLifecycleOwner, which androidx startup sets up through this provider.
        Robolectric.setupContentProvider(InitializationProvider.class, BuildConfig.APPLICATION_ID + ".androidx-startup");
        controller = Robolectric.buildActivity(Home.class).setup();
        home = controller.get();
        // Idling runs the posted work, including the committed transaction that shows
        // HomeFragment.
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void resetConsent() {
        // The consent flag is static and outlives the test, so it goes back to false for the next
        // one.
        ConsentInformation.privacyOptionsRequired = false;
    }

    private RecyclerView list() {
        return home.findViewById(R.id.list);
    }

    /** The words that the shown list has on screen. */
    private List<String> rows() {
        shadowOf(getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        // Only attached children are read, which are the rows laid out on screen rather than every
        // item in the adapter.
        for (int i = 0; i < list().getChildCount(); i++) {
            rows.add(((TextView) list().getChildAt(i).findViewById(R.id.txtRecipeName)).getText().toString());
        }
        return rows;
    }

    private void tab(int item) {
        ((BottomNavigationView) home.findViewById(R.id.bottmBar)).setSelectedItemId(item);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void searchNarrowsTheListAndAnEmptySearchListsAll() {
        // Counts come from the adapter, since rows only holds what is laid out on screen.
        assertEquals(vm.GetAllData().size(), list().getAdapter().getItemCount());
        SearchView search = home.findViewById(R.id.SearchView);
        // Upper-case CO still matches the three words starting with co; setQuery with false
        // changes the text without submitting.
        search.setQuery("CO", false);
        assertEquals(List.of("comenzar", "contar", "correr"), rows());
        search.setQuery("", false);
        assertEquals(vm.GetAllData().size(), list().getAdapter().getItemCount());
    }

    @Test
    public void tappingAWordRecordsItAndOpensDetails() {
        assertEquals("abrir", rows().get(0));
        // The click records the word in the history before Details is started with its id and
        // showornot 1.
        list().getChildAt(0).performClick();
        assertEquals(List.of("abrir"), words(vm.GetHis()));
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(Details.class.getName(), details.getComponent().getClassName());
        assertEquals(Fixture.id(vm, "abrir"), details.getIntExtra("id_for_detail", -1));
        assertEquals(1, details.getIntExtra("showornot", -1));
    }

    @Test
    public void recreatingHomeKeepsOneForegroundAdObserver() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int observers = process.getObserverCount();
        controller.recreate();
        // After a recreate the old Home has removed its observer and the new one has added one, so
        // the count is unchanged.
        assertEquals(observers, process.getObserverCount());
    }

    @Test
    public void favouritesScreenListsRefreshesAndResets() {
        vm.SetFav(Fixture.id(vm, "bello"));
        tab(R.id.fav);
        assertEquals(List.of("bello"), rows());

        vm.SetFav(Fixture.id(vm, "amigo"));
        // Setting the flag by hand and pausing and resuming the activity mimics a return from
        // Details, so FavFragment.onResume reloads; amigo, favoured last, comes first.
        Details.changed = true;
        controller.pause().resume();
        assertEquals(List.of("amigo", "bello"), rows());

        home.findViewById(R.id.reset).performClick();
        assertTrue(vm.GetFav().isEmpty());
        assertEquals(View.VISIBLE, home.findViewById(R.id.Alert).getVisibility());
        // With no favourites the alert replaces the list.
        assertEquals(View.GONE, list().getVisibility());
    }

    @Test
    public void historyScreenListsMostRecentFirstAndResets() {
        vm.SetHis(Fixture.id(vm, "amigo"));
        vm.SetHis(Fixture.id(vm, "bello"));
        tab(R.id.history);
        // bello was opened last, so it leads the history.
        assertEquals(List.of("bello", "amigo"), rows());
        assertEquals(View.GONE, home.findViewById(R.id.Alert).getVisibility());

        home.findViewById(R.id.reset).performClick();
        assertTrue(vm.GetHis().isEmpty());
        assertEquals(View.VISIBLE, home.findViewById(R.id.Alert).getVisibility());
    }

    @Test
    public void privacyButtonShowsOnlyWhenPrivacyOptionsAreRequired() {
        assertEquals(View.GONE, home.findViewById(R.id.SettingBtn).getVisibility());

        ConsentInformation.privacyOptionsRequired = true;
        home = Robolectric.buildActivity(Home.class).setup().get();
        View setting = home.findViewById(R.id.SettingBtn);
        assertEquals(View.VISIBLE, setting.getVisibility());
        setting.performClick();
        // The tap is checked through the toast it ends in, since no privacy form can appear
        // without a consent server.
        assertEquals("No privacy options form: there is no consent server", ShadowToast.getTextOfLatestToast());
    }
}
