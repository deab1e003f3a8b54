// Stand-in for the Yandex AppMetrica SDK's YandexMetrica: a plain type that the library names by class only.
package com.yandex.metrica;

public class YandexMetrica {
}
