/*
 * Wraps a native object's address together with a flag saying whether this Java object owns it.
 * delete, which finalize also calls, releases the native side at most once. The two setters pass
 * the address, this object and their arguments to native calls and return the native boolean
 * result.
 */
package com.vuforia;

import java.nio.ByteBuffer;

public class RuntimeImageSource
{
  public boolean swigCMemOwn;
  public long swigCPtr;
  
  public RuntimeImageSource(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn= cMemoryOwn;
    this.swigCPtr= cPtr;
  }
  
  public static long getCPtr(RuntimeImageSource obj)
  {
    // A null wrapper maps to address 0.
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  public synchronized void delete()
  {
    // Zeroing the address after the first call makes later calls, including the one from finalize,
    // do nothing, and native memory is freed only when owned.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn= false;
        VuforiaJNI.delete_RuntimeImageSource(this.swigCPtr);
      }
      this.swigCPtr= 0L;
    }
  }
  
  public boolean equals(Object obj)
  {
    boolean equal= false;
    if ((obj instanceof RuntimeImageSource))
    {
      RuntimeImageSource other= (RuntimeImageSource)obj;
      equal= other.swigCPtr == this.swigCPtr;
    }
    return equal;
  }
  
  public void finalize()
  {
    delete();
  }
  
  public boolean setFile(String fileNameOrUrl, int storage, float width, String name)
  {
    return VuforiaJNI.RuntimeImageSource_setFile(this.swigCPtr, this, fileNameOrUrl, storage, width, name);
  }
  
  public boolean setImage(ByteBuffer pixels, int format, Vec2I size, float width, String name)
  {
    return VuforiaJNI.RuntimeImageSource_setImage(this.swigCPtr, this, pixels, format, Vec2I.getCPtr(size), size, width, name);
  }
}
