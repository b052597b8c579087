package itemclick

/**
 * Set on the make-a-note list. Its rows handle their own taps (ClickHandler case 5 removes the
 * tapped bill), so it carries no callback.
 */
class ItemClickListener
