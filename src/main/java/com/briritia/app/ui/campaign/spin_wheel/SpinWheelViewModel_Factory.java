/*
 * Builds SpinWheelViewModel instances for Dagger from three providers, one for each constructor
 * dependency. The constructor or create() only stores the providers, and nothing is resolved until
 * get() is called. Each get() then pulls one value from every provider and passes them to
 * newInstance. Every call therefore produces a new view model. Whether the dependencies themselves
 * are shared between view models depends on how each provider is bound, not on this class.
 */
package com.briritia.app.ui.campaign.spin_wheel;

import com.briritia.app.domain.use_case.campaign.GetSpinWheelResultUseCase;
import com.briritia.app.domain.use_case.campaign.GetSpinWheelSlicesUseCase;
import com.briritia.app.ui.campaign.main.component.CelebrationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpinWheelViewModel_Factory implements Factory<SpinWheelViewModel> {
  private final Provider<GetSpinWheelSlicesUseCase> getSpinWheelSlicesUseCaseProvider;

  private final Provider<GetSpinWheelResultUseCase> getSpinWheelResultUseCaseProvider;

  private final Provider<CelebrationController> celebrationControllerProvider;

  public SpinWheelViewModel_Factory(
      Provider<GetSpinWheelSlicesUseCase> getSpinWheelSlicesUseCaseProvider,
      Provider<GetSpinWheelResultUseCase> getSpinWheelResultUseCaseProvider,
      Provider<CelebrationController> celebrationControllerProvider) {
    this.getSpinWheelSlicesUseCaseProvider = getSpinWheelSlicesUseCaseProvider;
    this.getSpinWheelResultUseCaseProvider = getSpinWheelResultUseCaseProvider;
    this.celebrationControllerProvider = celebrationControllerProvider;
  }

  @Override
  public SpinWheelViewModel get() {
    // Resolves the providers in constructor order on every call and caches nothing, so two calls
    // return two distinct view models.
    return newInstance(getSpinWheelSlicesUseCaseProvider.get(), getSpinWheelResultUseCaseProvider.get(), celebrationControllerProvider.get());
  }

  public static SpinWheelViewModel_Factory create(
      Provider<GetSpinWheelSlicesUseCase> getSpinWheelSlicesUseCaseProvider,
      Provider<GetSpinWheelResultUseCase> getSpinWheelResultUseCaseProvider,
      Provider<CelebrationController> celebrationControllerProvider) {
    // Static equivalent of the constructor. Passing a null provider is not caught here and would
    // only fail later, inside get().
    return new SpinWheelViewModel_Factory(getSpinWheelSlicesUseCaseProvider, getSpinWheelResultUseCaseProvider, celebrationControllerProvider);
  }

  // Lets a caller that already holds the three dependencies build the view model directly,
  // bypassing the providers. No null checks are made on the arguments.
  public static SpinWheelViewModel newInstance(GetSpinWheelSlicesUseCase getSpinWheelSlicesUseCase,
      GetSpinWheelResultUseCase getSpinWheelResultUseCase,
      CelebrationController celebrationController) {
    return new SpinWheelViewModel(getSpinWheelSlicesUseCase, getSpinWheelResultUseCase, celebrationController);
  }
}
