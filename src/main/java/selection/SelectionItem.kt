package selection

/** An item of a list of which one is selected; items compare as values. */
interface SelectionItem
