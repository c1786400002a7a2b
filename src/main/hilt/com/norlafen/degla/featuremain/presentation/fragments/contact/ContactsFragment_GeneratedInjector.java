/*
 * Declares one method that injects dependencies into a ContactsFragment instance.
 */
package com.norlafen.degla.featuremain.presentation.fragments.contact;

public interface ContactsFragment_GeneratedInjector {
  void injectContactsFragment(ContactsFragment contactsFragment);
}
