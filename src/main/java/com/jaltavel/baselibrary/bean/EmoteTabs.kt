/*
 * Declares a class with no properties or methods; each instance is stateless.
 */
package com.jaltavel.baselibrary.bean

class EmoteTabs
