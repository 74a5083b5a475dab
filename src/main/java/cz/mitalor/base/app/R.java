package cz.mitalor.base.app;

public final class R {


}
