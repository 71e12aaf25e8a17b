package app.di

import javax.inject.Inject

interface ReportUseCase {
    class ReportUseCaseImpl @Inject constructor() : ReportUseCase
}
