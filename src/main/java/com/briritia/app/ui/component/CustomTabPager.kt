package com.briritia.app.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SecondaryScrollableTabRow
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

import com.briritia.app.ui.theme.JiringTheme

/**
 * Shows one tab per item above a horizontal pager; tabs and pages share the same index.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> CustomTabPager(
  modifier: Modifier = Modifier,
  pagerModifier: Modifier = Modifier,
  items: List<T>,
  tabLabelMapper:
    @Composable
    (T) -> String,
  initialPage: Int = 0,
  isScrollable: Boolean = false,
  onTabChanged: ((Int) -> Unit)? = null,
  divider: @Composable () -> Unit = { },
  contentFactory:
    @Composable
    (T) -> Unit
) {
  // The page count is read through a lambda, so a changed items list changes the pager without
  // recreating its state. initialPage should lie within items' indices.
  val pagerState = rememberPagerState(initialPage = initialPage) { items.size }
  val scope = rememberCoroutineScope()

  // This runs on first composition with initialPage and again whenever currentPage changes,
  // whether by swipe or tab click.
  LaunchedEffect(pagerState.currentPage) { onTabChanged?.invoke(pagerState.currentPage) }
  Column( //Main Layout
    modifier = modifier, // Modifier for the overall layout
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    if (!isScrollable) {
      // With an empty indicator, selection is shown only through CustomTab's selected flag.
      SecondaryScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        containerColor = Color.Transparent,  // No background for the tab row
        edgePadding = 0.dp, // No padding for the tabs
        indicator = { },
        divider = divider, //comment if no divider line
      ) {
        // Iterate through the list of tab titles and create a Tab for each
        items.forEachIndexed { index, tabTitle ->
          CustomTab(
            title = tabLabelMapper(tabTitle),
            selected = pagerState.currentPage == index,
            onClick = { scope.launch { pagerState.animateScrollToPage(index) } }
          )
        }
      }
    } else {
      SecondaryTabRow(
        selectedTabIndex = pagerState.currentPage,
        containerColor = Color.Transparent,  // No background for the tab row
        indicator = { },
        divider = divider, //comment if no divider line
      ) {
        // Iterate through the list of tab titles and create a Tab for each
        items.forEachIndexed { index, tabTitle ->
          CustomTab(
            modifier = Modifier.weight(1f),
            title = tabLabelMapper(tabTitle),
            selected = pagerState.currentPage == index,
            onClick = { scope.launch { pagerState.animateScrollToPage(index) } }
          )
        }
      }
    }
    // The pager only asks for pages below items.size, so items[page] stays in range.
    HorizontalPager(
      state = pagerState,
      modifier = pagerModifier.fillMaxWidth()
    ) { page ->
      // Display a dynamic page based on the currently selected tab.
      contentFactory(items[page])
    }
  }
}

@LightAndDarkPreview
@Composable
private fun CustomTabPagerPreview() {
  JiringTheme { }
}
