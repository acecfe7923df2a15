package page

/** A page of the login flow (the phone-login page): the pages LoginPageView's presenters drive. */
interface PageSupport
