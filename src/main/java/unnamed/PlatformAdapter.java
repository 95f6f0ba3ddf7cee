/*
 * Gathers many small callback implementations and static helpers in one class, with one instance
 * serving whichever interface a caller needs. Among them are a gRPC executor resource and a gzip
 * codec, a coroutine dispatcher built from a background executor, a subtitle factory that accepts
 * no format, a date-line parser, key-to-primitive dispatch and value wrappers. The only
 * per-instance state is kind, which only toString reads. The copyUriToCache helper uses
 * sanitizeFileName and getFileExtension to name its copy in a fresh cache subdirectory.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import androidx.media3.extractor.text.SubtitleParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import com.google.crypto.tink.subtle.EngineWrapper;
import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import io.grpc.Compressor;
import io.grpc.Decompressor;
import io.grpc.internal.GrpcUtil;
import io.grpc.internal.SharedResourceHolder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Instances hold nothing but kind, so the shared constants below can be reused freely across any
 * of the implemented interfaces.
 */
public final class PlatformAdapter implements bp, xm, SharedResourceHolder.Resource<Executor>, ComponentFactory<CoroutineDispatcher>, SubtitleParser.Factory, hn, ag1, Decompressor, Compressor, ParsingLoadable.Parser<Long>, a92, PrimitiveConstructor, t73, EngineWrapper<MessageDigest> {
   /**
    * Kinds 1 to 6 are fixed here; of these only FOUR changes toString, to "NoDeclaredBrand".
    */
   public static final PlatformAdapter ONE = new PlatformAdapter(1);
   public static final PlatformAdapter TWO = new PlatformAdapter(2);
   public static final PlatformAdapter THREE = new PlatformAdapter(3);
   public static final PlatformAdapter FOUR = new PlatformAdapter(4);
   public static final PlatformAdapter FIVE = new PlatformAdapter(5);
   public static final PlatformAdapter SIX = new PlatformAdapter(6);

   public final int kind;

   /**
    * Kind 18 has no case in toString, so this instance prints as a plain Object.
    */
   public PlatformAdapter() {
      this.kind = 18;
   }

   public PlatformAdapter(int kind) {
      this.kind = kind;
   }

   /**
    * Sets kind 16 and reads the cipher suite and first local and peer certificates without keeping
    * any of them; an unverified peer is logged instead of thrown.
    */
   public PlatformAdapter(SSLSession session) {
      this.kind = 16;
      session.getCipherSuite();
      Certificate[] localCerts = session.getLocalCertificates();
      if (localCerts != null) {
         Certificate localCert = localCerts[0];
      }

      try {
         Certificate[] peerCerts = session.getPeerCertificates();
         if (peerCerts != null) {
            Certificate peerCert = peerCerts[0];
         }
      } catch (SSLPeerUnverifiedException e) {
         ChannelzLog.LOGGER.log(Level.FINE, "Peer cert not available for peerHost=" + session.getPeerHost(), e);
      }
   }

   @Override
   public boolean h(Object value) {
      return true;
   }

   @Override
   public int i(Object value) {
      return 5;
   }

   /**
    * The cast expects an executor made by create(), which is an ExecutorService; shutdown stops
    * new tasks but lets queued ones finish.
    */
   @Override
   public void close(Executor executor) {
      ((ExecutorService)executor).shutdown();
   }

   @Override
   public CoroutineDispatcher create(ComponentContainer container) {
      // Asks the Firebase container for the Executor qualified with @Background; a missing one
      // fails at once with NullPointerException before being wrapped as a coroutine dispatcher.
      Object executor = container.get(new Qualified<>(Background.class, Executor.class));
      if (executor == null) {
         throw new NullPointerException();
      }
      return ExecutorsKt.from((Executor)executor);
   }

   @Override
   public int getCueReplacementBehavior(Format format) {
      // Because supportsFormat returns false and create throws, this factory rejects every format;
      // the merge behavior is reported anyway.
      return Format.CUE_REPLACEMENT_BEHAVIOR_MERGE;
   }

   @Override
   public SubtitleParser create(Format format) {
      throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
   }

   @Override
   public Executor create() {
      // A cached pool starts threads on demand and reuses idle ones; the name pattern numbers them
      // as grpc-default-executor-0, -1 and so on, and the true flag makes them daemon threads.
      return Executors.newCachedThreadPool(GrpcUtil.getThreadFactory("grpc-default-executor-%d", true));
   }

   @Override
   public Object d(op exception) {
      // Never returns normally: the given exception is rethrown unchecked through sneakyThrow, so
      // callers need not declare it.
      try {
         throw exception;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public byte[] c(byte[] bytes, int offset, int length) {
      // Returns a fresh copy, e.g. offset 2 and length 3 give bytes[2], bytes[3] and bytes[4].
      return Arrays.copyOfRange(bytes, offset, offset + length);
   }

   @Override
   public boolean supportsFormat(Format format) {
      return false;
   }

   @Override
   public InputStream decompress(InputStream input) throws IOException {
      // Pairs with compress and getMessageEncoding so both directions of this codec use gzip.
      return new GZIPInputStream(input);
   }

   @Override
   public OutputStream compress(OutputStream output) throws IOException {
      return new GZIPOutputStream(output);
   }

   @Override
   public Long parse(Uri uri, InputStream input) throws IOException {
      // Only the first line is read, in the platform default charset, and parsed as an xs:dateTime
      // into milliseconds since the epoch.
      return Util.parseXsDateTime((new BufferedReader(new InputStreamReader(input))).readLine());
   }

   /**
    * Wraps a reference value built from field and id; if Values.reference rejects the arguments
    * with IllegalArgumentException, p20.d is returned instead.
    */
   public static o20 buildData(int field, long id) {
      try {
         Reference reference = Values.reference(field, id);
         MessageBuilder builder = ValueNode.newBuilder();
         // copyOnWrite runs first because the next line writes into builder.instance directly
         // rather than through a builder setter.
         builder.copyOnWrite();
         ValueNode.setReferenceValue((ValueNode)builder.instance, reference);
         ValueNode data = (ValueNode)builder.build();
         return new r20(data);
      } catch (IllegalArgumentException e) {
         return p20.d;
      }
   }

   @Override
   public String getMessageEncoding() {
      return "gzip";
   }

   @Override
   public String toString() {
      // Kind 15 can only come from the int constructor; any kind other than 4 or 15 falls back to
      // Object.toString.
      switch (this.kind) {
         case 4:
            return "NoDeclaredBrand";
         case 15:
            return "grpc-default-executor";
         default:
            return super.toString();
      }
   }

   @Override
   public int x(m0 message, int length, Object output, int position) throws IOException {
      // The output must be an OutputStream or the cast fails; 0 is returned whatever the length
      // written.
      message.writeTo((OutputStream)output, length);
      return 0;
   }

   @Override
   public Object constructPrimitive(yy1 key) throws GeneralSecurityException {
      // Only y13 keys are accepted; any other key class fails the cast.
      return v33.create((y13)key);
   }

   /**
    * The int is widened to long, so fromInt(5) and fromLong(5) build the same value.
    */
   public static r20 fromInt(int value) {
    return new r20(Values.ofLong(value));
 }

 public static r20 fromLong(long value) {
    return new r20(Values.ofLong(value));
 }

 public static r20 fromDouble(double value) {
    ValueNode.Builder builder = ValueNode.newBuilder();
    builder.setDoubleValue(value);
    ValueNode data = (ValueNode)builder.build();
    return new r20(data);
 }

 public static r20 fromBoolean(boolean value) {
    // Returns the shared o20 constants instead of building a new value.
    return value?o20.TRUE:o20.FALSE;
 }

 public static r20 fromList(List value) {
    // Calling getClass makes a null list fail with NullPointerException before it is wrapped.
    value.getClass();
    return new r20(Values.ofList(value));
 }

 /**
  * Content URIs map the resolver's MIME type to an extension, e.g. image/png gives ".png"; other
  * URIs take it from the path as a file URL. Any exception, including a null scheme, yields null,
  * as does an empty or missing extension.
  */
 public static String getFileExtension(Context context, Uri uri) {
    String extension;
    try {
       if(uri.getScheme().equals("content")) {
          MimeTypeMap mime = MimeTypeMap.getSingleton();
          extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
       } else {
          extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
       }
    } catch (Exception e) {
       return null;
    }

    return extension != null && !extension.isEmpty()?"."+sanitizeFileName(extension):null;
 }

 /**
  * Keeps only the text after the last slash and turns each ".." into "_", e.g. "../a/b..c" becomes
  * "b_c"; split drops trailing empty parts, so "dir/" becomes "dir".
  */
 public static String sanitizeFileName(String fileName) {
    if(fileName == null) {
       return null;
    } else {
       String[] directoryTraversalSequences = new String[]{"..", "/"};
       String[] fileNameParts = fileName.split("/");
       String justFileName = fileNameParts[fileNameParts.length - 1];

       for(String sequence : directoryTraversalSequences) {
          justFileName = justFileName.replace(sequence, "_");
       }

       return justFileName;
    }
 }

 /**
  * Copies the URI's content into a new UUID-named directory under the cache dir and returns the
  * copy's path. A null stream or an IOException, SecurityException or IllegalArgumentException
  * gives null; other throwables propagate after the input is closed.
  */
 public static String copyUriToCache(Context context, Uri uri) {
    InputStream ins;
    try {
       ins = context.getContentResolver().openInputStream(uri);
       if(ins == null) {
          return null;
       } else {
          String resultPath;
          try {
             String directoryName = UUID.randomUUID().toString();
             File destinationFileDirectory = new File(context.getCacheDir(), directoryName);
             // The mkdir result is not checked; the directory is only registered for deletion when
             // the JVM exits.
             destinationFileDirectory.mkdir();
             destinationFileDirectory.deleteOnExit();
             String fileName = null;

             // Asks for the "_display_name" column; try-with-resources closes the cursor even when
             // the query yields no row.
             try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null)) {
                if(cursor != null && cursor.moveToFirst() && cursor.getColumnCount() >= 1) {
                   fileName = sanitizeFileName(cursor.getString(0));
                }
             }

             String extension = getFileExtension(context, uri);
             if(fileName == null) {
                Log.w("FileUtils", "Cannot get file name for " + uri);
                // With no display name the copy is named image_picker plus the resolved extension,
                // falling back to ".jpg".
                fileName = "image_picker" + (extension == null?".jpg":extension);
             } else if(extension != null) {
                // The display name's own extension is swapped for the resolved one, e.g.
                // "photo.png" with ".jpg" becomes "photo.jpg", while a name without a dot just
                // gets the extension appended.
                int dotIndex = fileName.lastIndexOf('.');
                if(dotIndex >= 0) {
                   fileName = fileName.substring(0, dotIndex);
                }

                fileName = fileName + extension;
             }

             String destinationFilePath = (new File(destinationFileDirectory, fileName)).getPath();
             // Canonical paths resolve links and relative segments, so this check catches a name
             // that resolves outside the UUID directory and logs both paths through st.e.
             String canonicalDirPath = destinationFileDirectory.getCanonicalPath();
             File resolvedFile = new File(destinationFilePath);
             if(!resolvedFile.getCanonicalPath().startsWith(canonicalDirPath)) {
                st.e("Trying to open path outside of the expected directory. File: ", resolvedFile.getCanonicalPath(), " was expected to be within directory: ", canonicalDirPath, ".");
                resolvedFile = null;
             }

             FileOutputStream outputStream = new FileOutputStream(resolvedFile);

             try {
                // Copies in 4096-byte chunks until read returns -1, then flushes before the path
                // is recorded as the result.
                byte[] buffer = new byte[4096];

                int bytesRead;
                while((bytesRead = ins.read(buffer)) != -1) {
                   outputStream.write(buffer, 0, bytesRead);
                }

                outputStream.flush();
                resultPath = resolvedFile.getPath();
             } catch (Throwable writeError) {
                // Closing by hand attaches a close failure to the write error as suppressed, so
                // the original error is the one rethrown.
                try {
                   outputStream.close();
                } catch (Throwable closeError) {
                   writeError.addSuppressed(closeError);
                }

                throw writeError;
             }

             outputStream.close();
          } catch (Throwable error) {
             // Same pattern for the input stream: a close failure never hides the error that
             // caused it.
             try {
                ins.close();
             } catch (Throwable closeError) {
                error.addSuppressed(closeError);
             }

             throw error;
          }

          // On success the output is already closed; the input is closed last, before the path is
          // returned.
          ins.close();
          return resultPath;
       }
    } catch (IOException | SecurityException | IllegalArgumentException e) {
       return null;
    }
 }

 @Override
 public Object getPrimitive(zz2 handle) throws GeneralSecurityException {
    yy1 key = handle.getKey();
    if(key instanceof c13) {
        return qf3.create((c13)key);
    } else if(key instanceof t13) {
        return bs2.create((t13)key);
    } else if(key instanceof y13) {
        return v33.create((y13)key);
    } else if(key instanceof l13) {
        return jf3.create((l13)key);
    } else if(key instanceof d23) {
        d23 me = (d23)key;
        ImmutableBytes outputPrefix = me.outputPrefix;
        SecretKeyBytes keyBytes = me.keyBytes;
        // When n33.isSupported() holds, the provider of the cipher from n33.getCipher() is
        // reused; otherwise a bs2 is built with mode 4 here and 0 below.
        if(n33.isSupported()) {
            Cipher cipher = n33.getCipher();
            return new n33(keyBytes.bytes.toByteArray(), outputPrefix.toByteArray(), cipher.getProvider());
        } else {
            return new bs2(4, keyBytes.bytes.toByteArray(), outputPrefix.toByteArray());
        }
    } else if(key instanceof e33) {
        // Mirrors the d23 branch but builds a u33 when the cipher check passes.
        e33 me = (e33)key;
        ImmutableBytes outputPrefix = me.outputPrefix;
        SecretKeyBytes keyBytes = me.keyBytes;
        if(n33.isSupported()) {
            Cipher cipher = n33.getCipher();
            return new u33(keyBytes.bytes.toByteArray(), outputPrefix.toByteArray(), cipher.getProvider());
        } else {
            return new bs2(0, keyBytes.bytes.toByteArray(), outputPrefix.toByteArray());
        }
    } else if(key instanceof c33) {
        return t33.create((c33)key);
    } else {
        throw new GeneralSecurityException("Unknown key class: " + key.getClass());
    }
 }

 @Override
 public MessageDigest getInstance(String name, Provider provider) throws NoSuchAlgorithmException {
    // A null provider means the default provider lookup by algorithm name alone.
    return provider == null?MessageDigest.getInstance(name):MessageDigest.getInstance(name, provider);
 }

 // Rethrows any throwable without declaring it.
 @SuppressWarnings("unchecked")
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable is thrown as is; the RuntimeException return type
    // only lets callers write throw sneakyThrow(...) and end the path for the compiler.
    throw (T) thrown;
 }
}
