/*
 * Hosts the whole app as one Compose tree: a Material theme, a navigation controller, a bottom bar
 * of five tabs and a NavHost whose seven routes start at main. Each tab click goes through
 * NavTabAction with the shared onNavigate callback. A tab is highlighted when the current back
 * stack entry's route matches the ROUTES entry for its kind. The templates and history routes have
 * no tab.
 */
package com.me.adhd

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.client.ClientsScreen
import app.contact.ContactRoute
import app.history.HistoryRoute
import app.invoice.InvoiceScreen
import app.project.ProjectRoute
import app.project.TemplatesScreen
import components.ItemActions
import app.ui.NavTabAction

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                val navController = rememberNavController()
                // Read as state, so the bar recomposes and moves its highlight whenever navigation
                // changes the top entry.
                val entry by navController.currentBackStackEntryAsState()
                // launchSingleTop stops a second copy of the top route from being pushed, and
                // popUpTo main first removes the entries above main. Switching tabs therefore
                // leaves main plus at most one screen on the back stack.
                val onNavigate: (String) -> Unit = { route ->
                    navController.navigate(route) { launchSingleTop = true; popUpTo("main") }
                }
                // Tab position and kind differ. Position 0 is kind 1 (Timer), so its route is
                // ROUTES[1] = main while its icon is TAB_ICONS[0] = Home; position 1 is kind 0,
                // with route projects and icon List.
                Scaffold(bottomBar = {
                    NavigationBar {
                        // NavTabAction kinds: 0 projects, 1 main, 2 clients, 3 invoice, 4 pomodoro.
                        listOf(1 to "Timer", 0 to "Projects", 2 to "Clients", 3 to "Invoice", 4 to "Pomodoro")
                            .forEachIndexed { i, (kind, label) ->
                                NavigationBarItem(
                                    selected = entry?.destination?.route == ROUTES[kind],
                                    onClick = { NavTabAction(onNavigate, kind).invoke() },
                                    icon = { Icon(TAB_ICONS[i], null) },
                                    label = { Text(label) },
                                )
                            }
                    }
                }) { padding ->
                    NavHost(navController, "main", Modifier.padding(padding)) {
                        // Each destination's viewModel() calls resolve against its own back stack
                        // entry, so an instance lives as long as that entry.
                        composable("main") { ItemActions.sessionContent(viewModel()) }
                        composable("projects") { ProjectRoute.content(viewModel(), navController) }
                        composable("templates") { TemplatesScreen(viewModel()) }
                        composable("clients") { ClientsScreen(viewModel()) }
                        composable("invoice") { InvoiceScreen(viewModel()) }
                        composable("pomodoro") { ContactRoute.content(viewModel(), viewModel()) }
                        composable("history") { HistoryRoute.content(viewModel()) }
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * Indexed by NavTabAction kind, not by tab position.
         */
        val ROUTES = listOf("projects", "main", "clients", "invoice", "pomodoro")
        val TAB_ICONS = listOf(Icons.Filled.Home, Icons.Filled.List, Icons.Filled.Face, Icons.Filled.DateRange, Icons.Filled.Check)
    }
}
