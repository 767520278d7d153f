package app.mainpage

internal suspend fun PrecipitationSection.observeCityUpdate() {
    // Tag 0 picks this section's SectionCollector case; collect runs until observer completes.
    observer.collect(SectionCollector(this, 0))
}
