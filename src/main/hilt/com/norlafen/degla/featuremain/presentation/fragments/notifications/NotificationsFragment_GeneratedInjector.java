package com.norlafen.degla.featuremain.presentation.fragments.notifications;

/**
 * Generated entry point for Hilt components in {@link NotificationsFragment}.
 *
 * <p>DO NOT EDIT. THIS CLASS WILL BE GENERATED.
 */
public interface NotificationsFragment_GeneratedInjector {
  /**
   * Injects dependency fields through the generated Hilt implementation.
   */
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
