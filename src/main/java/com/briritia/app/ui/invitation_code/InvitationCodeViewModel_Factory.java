/*
 * Builds InvitationCodeViewModel instances for Dagger from a single provider. get() pulls a
 * GetFriendsListUseCase from it and passes it to newInstance, which calls the constructor.
 * create() wires the factory from a provider, and newInstance serves callers that already hold the
 * use case.
 */
package com.briritia.app.ui.invitation_code;

import com.briritia.app.domain.use_case.GetFriendsListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InvitationCodeViewModel_Factory implements Factory<InvitationCodeViewModel> {
  /**
   * Read on each get(); whether the use case is shared depends on how this provider is scoped.
   */
  private final Provider<GetFriendsListUseCase> getFriendsUseCaseProvider;

  public InvitationCodeViewModel_Factory(
      Provider<GetFriendsListUseCase> getFriendsUseCaseProvider) {
    this.getFriendsUseCaseProvider = getFriendsUseCaseProvider;
  }

  @Override
  public InvitationCodeViewModel get() {
    return newInstance(getFriendsUseCaseProvider.get());
  }

  public static InvitationCodeViewModel_Factory create(
      Provider<GetFriendsListUseCase> getFriendsUseCaseProvider) {
    return new InvitationCodeViewModel_Factory(getFriendsUseCaseProvider);
  }

  public static InvitationCodeViewModel newInstance(GetFriendsListUseCase getFriendsUseCase) {
    return new InvitationCodeViewModel(getFriendsUseCase);
  }
}
