/*
 * Rebuilds objects of thirty types from Android Parcels and makes typed arrays for them: kinds 0
 * through 28 each pick one type, and every other kind value picks a final fallback type. Kinds 0
 * to 25 read a tagged layout in which readHeader gives the position where the object's data ends;
 * each field then starts with an int header whose low 16 bits choose a local variable, and the
 * object is built from those locals after finishObjectHeader. Kinds 26, 27 and the fallback pass
 * the parcel to the target type's own constructor, while kind 28 reads a fixed sequence of values
 * with no tags. newArray switches on the same kind, so one instance serves one type for both
 * calls, and kind is the only state an instance holds.
 */
package parcel.creators;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.pay.EmoneyReadiness;
import com.google.android.gms.pay.zza;
import com.google.android.gms.pay.zzas;
import com.google.android.gms.pay.zzbe;
import com.google.android.gms.pay.zzbg;
import com.google.android.gms.pay.zzc;
import com.google.android.gms.pay.zzcf;
import com.google.android.gms.pay.zzch;
import com.google.android.gms.pay.zzcj;
import com.google.android.gms.pay.zzcl;
import com.google.android.gms.pay.zzcn;
import com.google.android.gms.pay.zzcp;
import com.google.android.gms.pay.zzcr;
import com.google.android.gms.pay.zzct;
import com.google.android.gms.pay.zzcv;
import com.google.android.gms.pay.zzcx;
import com.google.android.gms.pay.zzcz;
import com.google.android.gms.pay.zzdb;
import com.google.android.gms.pay.zzdd;
import com.google.android.gms.pay.zzi;
import com.google.android.gms.pay.zzk;
import com.google.android.gms.pay.zzo;
import com.google.android.gms.pay.zzq;
import com.google.android.gms.pay.zzs;
import com.google.android.gms.pay.zzu;
import com.google.android.gms.pay.zzy;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.badge.BadgeState;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;

import java.util.ArrayList;
import java.util.Locale;

import reader.ParcelReader;

// Parcelable.Creator shared by several types; kind selects which type is read and built.
public final class ParcelCreator implements Parcelable.Creator {
  /**
   * Set once in the constructor and read by both switches. It is never compared against a range,
   * so any int is accepted; values outside 0 to 28, negative ones included, fall to the default
   * branch in both methods.
   */
  public final int kind;

  /**
   * Does no checking, so a mistyped kind shows up only later, as the wrong type being read or a
   * failure while parsing.
   */
  public ParcelCreator(int kind) {
    this.kind = kind;

  }
  /**
   * Reads from the parcel's current data position onward and returns a plain Object, so the caller
   * must cast to the type that matches kind. An exception from any reader ends the call before the
   * object is created, so a half-filled result is never returned.
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    switch (kind) {
      case 0: {
        // The returned value is used as an absolute end position: the loop below stops when
        // dataPosition reaches it, so fields that belong to an enclosing object are not read here.
        int headerEnd = ParcelReader.readHeader(parcel);
        // These starting values are what the result holds when a field id never appears. For
        // example, a parcel carrying only field 2 yields requestCode 0 and transactionDetails
        // null.
        int requestCode = 0;
        zzas launchOptions = null;
        zzch transactionDetails = null;
        // Fields are matched by id, not by position, so the writer may emit them in any order. If
        // an id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          // Casting to char keeps only the low 16 bits as the field id. For example, a header of
          // 0x00080003 gives id 3, while the full header is still passed to the reader call.
          switch ((char) fieldHeader){
            case 1:
            requestCode = ParcelReader.readInt(fieldHeader, parcel);
            break;
            case 2:
            // Nested objects are decoded by the CREATOR of their own class, which reads a complete
            // nested object of its own before this loop continues.
            launchOptions = (zzas)ParcelReader.readParcelable(parcel, fieldHeader, zzas.CREATOR);
            break;
            case 3:
            transactionDetails = (zzch)ParcelReader.readParcelable(parcel, fieldHeader, zzch.CREATOR);
            break;
            default:
            // Ids not handled in this switch go to skipUnknownField with their header rather than
            // ending the loop, so extra fields in the parcel do not stop the fields after them
            // from being read.
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     // Must run after the loop and before the result is built. Every tagged branch below repeats
     // the same pattern: read the header, loop over fields, finish, then build.
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     // The fields are assigned only after the whole field list has been consumed, so the result
     // never mixes values from different parcels.
     zzcf result = new zzcf();
      result.a = requestCode;
      result.b = launchOptions;
      result.c = transactionDetails;
      return result; 
    }
      case 1: {
        int headerEnd = ParcelReader.readHeader(parcel);
        zzcj seOrigin = null;
        String tokenIdentifier = null;
        String networkIdentifier = null;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            // The nested value is decoded through zzcj.CREATOR. Kind 2 of this class also builds
            // zzcj with a single int at id 1.
            seOrigin = (zzcj)ParcelReader.readParcelable(parcel, fieldHeader, zzcj.CREATOR);
            break;
            case 2:
            // The two string fields are told apart only by id, 2 and 3, so swapping them on the
            // writing side would silently swap the values here.
            tokenIdentifier = ParcelReader.readString(fieldHeader, parcel);
            break;
            case 3:
            networkIdentifier = ParcelReader.readString(fieldHeader, parcel);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     zzch result = new zzch();
      result.a = seOrigin;
      result.b = tokenIdentifier;
      result.c = networkIdentifier;
      return result; 
    }
      case 2: {
        int headerEnd = ParcelReader.readHeader(parcel);
        int sdkVersion = 0;
        // Only id 1 is recognised in this kind. When id 1 is absent, sdkVersion stays 0.
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            sdkVersion = ParcelReader.readInt(fieldHeader, parcel);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     zzcj result = new zzcj();
      result.a = sdkVersion;
      return result; 
    }
      case 3: {
        int headerEnd = ParcelReader.readHeader(parcel);
        String[] transactionArray = null;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            // The result is a String array, or null when field 1 is absent.
            transactionArray = ParcelReader.createStringArray(fieldHeader, parcel);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     zzcl result = new zzcl();
      result.a = transactionArray;
      return result; 
    }
      case 4: {
        int headerEnd = ParcelReader.readHeader(parcel);
        String authToken = null;
        long tokenExpiry = 0L;
        String merchantIdentifier = null;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            authToken = ParcelReader.readString(fieldHeader, parcel);
            break;
            case 2:
            // This long keeps its starting value of 0L when id 2 is absent, while the strings at
            // ids 1 and 3 default to null.
            tokenExpiry = ParcelReader.readLong(fieldHeader, parcel);
            break;
            case 3:
            merchantIdentifier = ParcelReader.readString(fieldHeader, parcel);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     zzcn result = new zzcn();
      result.a = authToken;
      result.b = tokenExpiry;
      result.c = merchantIdentifier;
      return result; 
    }
      case 5: {
        int headerEnd = ParcelReader.readHeader(parcel);
        int tokenCount = 0;
        zzcn[] secureToken = null;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            // tokenCount and secureToken are read and stored independently, and nothing in this
            // branch compares the count with the array's length.
            tokenCount = ParcelReader.readInt(fieldHeader, parcel);
            break;
            case 2:
            // Each array element is decoded with zzcn.CREATOR. zzcn is the type that kind 4
            // builds.
            secureToken = (zzcn[])ParcelReader.createTypedArray(parcel, fieldHeader, zzcn.CREATOR);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     zzcp result = new zzcp();
      result.a = tokenCount;
      result.b = secureToken;
      return result; 
    }
      case 6: {
        int headerEnd = ParcelReader.readHeader(parcel);
        boolean terminationStatus = false;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            // An absent id 1 leaves the flag false.
            terminationStatus = ParcelReader.readBoolean(fieldHeader, parcel);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     zzcr result = new zzcr();
      result.a = terminationStatus;
      return result; 
    }
      case 7: {
        int headerEnd = ParcelReader.readHeader(parcel);
        boolean isEligible = false;
        byte[] paymentBuffer = null;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            isEligible = ParcelReader.readBoolean(fieldHeader, parcel);
            break;
            case 2:
            // The byte array stays null, not empty, when id 2 is absent, so code reading field b
            // must allow for null.
            paymentBuffer = ParcelReader.createByteArray(fieldHeader, parcel);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     zzct result = new zzct();
      result.a = isEligible;
      result.b = paymentBuffer;
      return result; 
    }
      case 8: {
        int headerEnd = ParcelReader.readHeader(parcel);
        zza primaryCard = null;
        String updateMessage = null;
        String payloadMessage = null;
        zza secondaryCard = null;
        PendingIntent tapHandler = null;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            // Ids 1 and 4 both decode zza, and both are read through the same CREATOR. Only the id
            // decides whether a value is stored in a or in d.
            primaryCard = (zza)ParcelReader.readParcelable(parcel, fieldHeader, zza.CREATOR);
            break;
            case 2:
            updateMessage = ParcelReader.readString(fieldHeader, parcel);
            break;
            case 3:
            payloadMessage = ParcelReader.readString(fieldHeader, parcel);
            break;
            case 4:
            secondaryCard = (zza)ParcelReader.readParcelable(parcel, fieldHeader, zza.CREATOR);
            break;
            case 5:
            // The PendingIntent at id 5 is stored in field v rather than in e, following the field
            // names of zzcv.
            tapHandler = (PendingIntent)ParcelReader.readParcelable(parcel, fieldHeader, PendingIntent.CREATOR);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     zzcv result = new zzcv();
      result.a = primaryCard;
      result.b = updateMessage;
      result.c = payloadMessage;
      result.d = secondaryCard;
      result.v = tapHandler;
      return result; 
    }
      case 9: {
        int headerEnd = ParcelReader.readHeader(parcel);
        // Declaration order differs from wire order: id 1 is the byte array and id 2 is this long.
        // Only the ids and the assignments below decide where each value lands.
        long termHash = 0L;
        byte[] termDocument = null;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            termDocument = ParcelReader.createByteArray(fieldHeader, parcel);
            break;
            case 2:
            termHash = ParcelReader.readLong(fieldHeader, parcel);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     zzcx result = new zzcx();
      result.a = termDocument;
      result.b = termHash;
      return result; 
    }
      case 10: {
        int headerEnd = ParcelReader.readHeader(parcel);
        int redemptionCount = 0;
        String redemptionUrl = null;
        boolean isShared = false;
        String offerImage = null;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            // Ids 1 to 4 alternate between int, String, boolean and String. A writer that changes
            // the type written at one id would make this branch read it with the wrong reader.
            redemptionCount = ParcelReader.readInt(fieldHeader, parcel);
            break;
            case 2:
            redemptionUrl = ParcelReader.readString(fieldHeader, parcel);
            break;
            case 3:
            isShared = ParcelReader.readBoolean(fieldHeader, parcel);
            break;
            case 4:
            offerImage = ParcelReader.readString(fieldHeader, parcel);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     zzc result = new zzc();
      result.a = redemptionCount;
      result.b = redemptionUrl;
      result.c = isShared;
      result.d = offerImage;
      return result; 
    }
      case 11: {
        int headerEnd = ParcelReader.readHeader(parcel);
        int offerState = 0;
        String offerLabel = null;
        // The two Bitmaps at ids 3 and 4 are decoded with the same Bitmap.CREATOR and kept apart
        // only by their ids.
        Bitmap offerIcon = null;
        Bitmap offerImage = null;
        String offerTimestamp = null;
        String offerDescription = null;
        PendingIntent offerIntent = null;
        zzdb relatedOffer = null;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            offerState = ParcelReader.readInt(fieldHeader, parcel);
            break;
            case 2:
            offerLabel = ParcelReader.readString(fieldHeader, parcel);
            break;
            case 3:
            offerIcon = (Bitmap)ParcelReader.readParcelable(parcel, fieldHeader, Bitmap.CREATOR);
            break;
            case 4:
            offerImage = (Bitmap)ParcelReader.readParcelable(parcel, fieldHeader, Bitmap.CREATOR);
            break;
            case 5:
            offerTimestamp = ParcelReader.readString(fieldHeader, parcel);
            break;
            case 6:
            offerDescription = ParcelReader.readString(fieldHeader, parcel);
            break;
            case 7:
            offerIntent = (PendingIntent)ParcelReader.readParcelable(parcel, fieldHeader, PendingIntent.CREATOR);
            break;
            case 8:
            // The nested zzdb at id 8 is the type that kind 12 builds, so one zzcz may hold a full
            // zzdb with its own header and field list.
            relatedOffer = (zzdb)ParcelReader.readParcelable(parcel, fieldHeader, zzdb.CREATOR);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     zzcz result = new zzcz();
      // The eight locals are assigned in id order to fields a, b, c, d, v, w, x and y.
      result.a = offerState;
      result.b = offerLabel;
      result.c = offerIcon;
      result.d = offerImage;
      result.v = offerTimestamp;
      result.w = offerDescription;
      result.x = offerIntent;
      result.y = relatedOffer;
      return result; 
    }
      case 12: {
        int headerEnd = ParcelReader.readHeader(parcel);
        String offerTitle = null;
        String offerAmount = null;
        String offerTerms = null;
        PendingIntent offerIntent = null;
        String offerCode = null;
        PendingIntent promoIntent = null;
        Bitmap promoImage = null;
        // Both a single Bitmap at id 7 and an array of Bitmaps at id 8 are read in this kind, and
        // each one is null when its id is absent.
        Bitmap[] promoAssets = null;
        zzc relatedPromo = null;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            offerTitle = ParcelReader.readString(fieldHeader, parcel);
            break;
            case 2:
            offerAmount = ParcelReader.readString(fieldHeader, parcel);
            break;
            case 3:
            offerTerms = ParcelReader.readString(fieldHeader, parcel);
            break;
            case 4:
            offerIntent = (PendingIntent)ParcelReader.readParcelable(parcel, fieldHeader, PendingIntent.CREATOR);
            break;
            case 5:
            offerCode = ParcelReader.readString(fieldHeader, parcel);
            break;
            case 6:
            promoIntent = (PendingIntent)ParcelReader.readParcelable(parcel, fieldHeader, PendingIntent.CREATOR);
            break;
            case 7:
            promoImage = (Bitmap)ParcelReader.readParcelable(parcel, fieldHeader, Bitmap.CREATOR);
            break;
            case 8:
            promoAssets = (Bitmap[])ParcelReader.createTypedArray(parcel, fieldHeader, Bitmap.CREATOR);
            break;
            case 9:
            // The zzc at id 9 is the type that kind 10 builds, so decoding a zzdb may read a
            // nested zzc inside it.
            relatedPromo = (zzc)ParcelReader.readParcelable(parcel, fieldHeader, zzc.CREATOR);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     zzdb result = new zzdb();
      result.a = offerTitle;
      result.b = offerAmount;
      result.c = offerTerms;
      result.d = offerIntent;
      result.v = offerCode;
      result.w = promoIntent;
      result.x = promoImage;
      result.y = promoAssets;
      result.z = relatedPromo;
      return result; 
    }
      case 13: {
        int headerEnd = ParcelReader.readHeader(parcel);
        int cardId = 0;
        boolean isDefault = false;
        String cardLabel = null;
        String cardImage = null;
        zzcv payload = null;
        zzbe account = null;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            cardId = ParcelReader.readInt(fieldHeader, parcel);
            break;
            case 2:
            isDefault = ParcelReader.readBoolean(fieldHeader, parcel);
            break;
            case 3:
            cardLabel = ParcelReader.readString(fieldHeader, parcel);
            break;
            case 4:
            cardImage = ParcelReader.readString(fieldHeader, parcel);
            break;
            case 5:
            // The nested zzcv at id 5 is the type that kind 8 builds, and that type can itself
            // hold two zza values and a PendingIntent.
            payload = (zzcv)ParcelReader.readParcelable(parcel, fieldHeader, zzcv.CREATOR);
            break;
            case 6:
            // zzbe comes through its own CREATOR; no kind in this class builds it.
            account = (zzbe)ParcelReader.readParcelable(parcel, fieldHeader, zzbe.CREATOR);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     zzdd result = new zzdd();
      result.a = cardId;
      result.b = isDefault;
      result.c = cardLabel;
      result.d = cardImage;
      result.v = payload;
      result.w = account;
      return result; 
    }
      case 14: {
        int headerEnd = ParcelReader.readHeader(parcel);
        zzk commitRequest = null;
        zzcl paymentRequest = null;
        zzcf summaryRequest = null;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            // The three nested types are the ones built by kinds 15, 3 and 0. A zzi can therefore
            // reach four levels deep: zzcf holds zzch, which holds zzcj, and each level has its
            // own header and end position.
            commitRequest = (zzk)ParcelReader.readParcelable(parcel, fieldHeader, zzk.CREATOR);
            break;
            case 2:
            paymentRequest = (zzcl)ParcelReader.readParcelable(parcel, fieldHeader, zzcl.CREATOR);
            break;
            case 3:
            summaryRequest = (zzcf)ParcelReader.readParcelable(parcel, fieldHeader, zzcf.CREATOR);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     zzi result = new zzi();
      result.a = commitRequest;
      result.b = paymentRequest;
      result.c = summaryRequest;
      return result; 
    }
      case 15: {
        int headerEnd = ParcelReader.readHeader(parcel);
        int completionStatus = 0;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            // An absent id 1 leaves completionStatus 0.
            completionStatus = ParcelReader.readInt(fieldHeader, parcel);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     zzk result = new zzk();
      result.a = completionStatus;
      return result; 
    }
      case 16: {
        int headerEnd = ParcelReader.readHeader(parcel);
        int eligibilityState = 0;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            eligibilityState = ParcelReader.readInt(fieldHeader, parcel);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     // Unlike the branches above, this result is built through a constructor that takes the int,
     // not by assigning fields.
     return new EmoneyReadiness(eligibilityState);
    }
      case 17: {
        int headerEnd = ParcelReader.readHeader(parcel);
        byte[] securePayload = null;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            // The byte array stays null when id 1 is absent.
            securePayload = ParcelReader.createByteArray(fieldHeader, parcel);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     zzo result = new zzo();
      result.a = securePayload;
      return result; 
    }
      case 18: {
        int headerEnd = ParcelReader.readHeader(parcel);
        Bitmap[] promoImages = null;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          // Only id 2 is recognised here. An id 1 field, if present, is skipped, and promoImages
          // stays null unless id 2 appears.
          switch ((char) fieldHeader){
            case 2:
            promoImages = (Bitmap[])ParcelReader.createTypedArray(parcel, fieldHeader, Bitmap.CREATOR);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     zzq result = new zzq();
      result.a = promoImages;
      return result; 
    }
      case 19: {
        int headerEnd = ParcelReader.readHeader(parcel);
        long balanceWatches = 0L;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            // This long defaults to 0L when id 1 is absent.
            balanceWatches = ParcelReader.readLong(fieldHeader, parcel);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     zzs result = new zzs();
      result.a = balanceWatches;
      return result; 
    }
      case 20: {
        int headerEnd = ParcelReader.readHeader(parcel);
        zzbg[] paymentAccounts = null;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            // Each element of the array is decoded with zzbg.CREATOR.
            paymentAccounts = (zzbg[])ParcelReader.createTypedArray(parcel, fieldHeader, zzbg.CREATOR);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     zzu result = new zzu();
      result.a = paymentAccounts;
      return result; 
    }
      case 21: {
        int headerEnd = ParcelReader.readHeader(parcel);
        int devicePrivilege = 0;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            // An absent id 1 leaves devicePrivilege 0.
            devicePrivilege = ParcelReader.readInt(fieldHeader, parcel);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     zzy result = new zzy();
      result.a = devicePrivilege;
      return result; 
    }
      case 22: {
        int headerEnd = ParcelReader.readHeader(parcel);
        // The Intent is declared first but arrives at id 3. The constructor call below takes the
        // two ints from ids 1 and 2 first and the Intent last.
        Intent responseData = null;
        int operationRequest = 0;
        int operationResult = 0;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            operationRequest = ParcelReader.readInt(fieldHeader, parcel);
            break;
            case 2:
            operationResult = ParcelReader.readInt(fieldHeader, parcel);
            break;
            case 3:
            responseData = (Intent)ParcelReader.readParcelable(parcel, fieldHeader, Intent.CREATOR);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     return new zaa(operationRequest, operationResult, responseData);
    }
      case 23: {
        int headerEnd = ParcelReader.readHeader(parcel);
        ArrayList entries = null;
        String metadataTag = null;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            // The list is created without an element type and handed to zag as a raw ArrayList,
            // and it stays null when id 1 is absent.
            entries = ParcelReader.createArrayList(fieldHeader, parcel);
            break;
            case 2:
            metadataTag = ParcelReader.readString(fieldHeader, parcel);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     return new zag(entries, metadataTag);
    }
      case 24: {
        int headerEnd = ParcelReader.readHeader(parcel);
        int operationValue = 0;
        zat additionalInfo = null;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            operationValue = ParcelReader.readInt(fieldHeader, parcel);
            break;
            case 2:
            // additionalInfo is read through zat.CREATOR and is null when id 2 is absent, so the
            // constructor below may receive null.
            additionalInfo = (zat)ParcelReader.readParcelable(parcel, fieldHeader, zat.CREATOR);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     return new zai(operationValue, additionalInfo);
    }
      case 25: {
        int headerEnd = ParcelReader.readHeader(parcel);
        int operationStatus = 0;
        ConnectionResult failureResponse = null;
        zav auxiliaryResponse = null;
        while (parcel.dataPosition() < headerEnd){
          int fieldHeader = parcel.readInt();
          switch ((char) fieldHeader){
            case 1:
            operationStatus = ParcelReader.readInt(fieldHeader, parcel);
            break;
            case 2:
            // ConnectionResult and zav are each decoded by their own CREATOR, and either one may
            // reach the constructor as null when its id is absent.
            failureResponse = (ConnectionResult)ParcelReader.readParcelable(parcel, fieldHeader, ConnectionResult.CREATOR);
            break;
            case 3:
            auxiliaryResponse = (zav)ParcelReader.readParcelable(parcel, fieldHeader, zav.CREATOR);
            break;
            default:
            ParcelReader.skipUnknownField(fieldHeader, parcel);
          }
       }
     ParcelReader.finishObjectHeader(headerEnd, parcel);
     return new zak(operationStatus, failureResponse, auxiliaryResponse);
    }
      case 26:
        // No header is read here; the Counter constructor reads the parcel itself from the current
        // position.
        return new Counter(parcel);
      case 27:
        // The Trace constructor takes the parcel and a false flag, and reads the parcel itself.
        return new Trace(parcel, false);
      case 28:
        // This branch has no header or field ids. Values are read strictly in sequence, so the
        // order below must match the writer's order exactly, and inserting, removing or reordering
        // a single read shifts every value after it.
        BadgeState.State state = new BadgeState.State(0);
        state.z = 255;
        state.B = -2;
        state.C = -2;
        state.X = -2;
        state.x0 = true;
        state.a = parcel.readInt();
        // Each readSerializable result is cast to Integer. A null value stays null, but a value of
        // any other type throws ClassCastException at the cast.
        state.b = (Integer) parcel.readSerializable();
        state.c = (Integer) parcel.readSerializable();
        state.d = (Integer) parcel.readSerializable();
        state.v = (Integer) parcel.readSerializable();
        state.w = (Integer) parcel.readSerializable();
        state.x = (Integer) parcel.readSerializable();
        state.y = (Integer) parcel.readSerializable();
        // The primitive reads into z, B, C and X need a value in the parcel at these exact
        // positions, unlike the boxed fields around them, which can carry null.
        state.z = parcel.readInt();
        state.A = parcel.readString();
        state.B = parcel.readInt();
        state.C = parcel.readInt();
        state.X = parcel.readInt();
        state.Z = parcel.readString();
        state.t0 = parcel.readString();
        state.u0 = parcel.readInt();
        state.w0 = (Integer) parcel.readSerializable();
        state.y0 = (Integer) parcel.readSerializable();
        state.z0 = (Integer) parcel.readSerializable();
        state.A0 = (Integer) parcel.readSerializable();
        state.B0 = (Integer) parcel.readSerializable();
        state.C0 = (Integer) parcel.readSerializable();
        state.D0 = (Integer) parcel.readSerializable();
        state.G0 = (Integer) parcel.readSerializable();
        state.E0 = (Integer) parcel.readSerializable();
        state.F0 = (Integer) parcel.readSerializable();
        // The Boolean is cast straight into x0, and Locale and Boolean follow it as the last three
        // values read.
        state.x0 = (Boolean) parcel.readSerializable();
        state.Y = (Locale) parcel.readSerializable();
        state.H0 = (Boolean) parcel.readSerializable();
        return state;
      // Every kind other than 0 to 28 lands here, negative values included, and the PerfSession
      // constructor reads the parcel itself.
      default: return new PerfSession(parcel);
    }
  }

  /**
   * Must return an array of the same element type that createFromParcel builds for this kind,
   * because callers store decoded objects in it. A negative length throws
   * NegativeArraySizeException.
   */
  @Override
  public final Object[] newArray(int i) {
    switch (kind) {
      case 0: return new zzcf[i];
      case 1: return new zzch[i];
      case 2: return new zzcj[i];
      case 3: return new zzcl[i];
      case 4: return new zzcn[i];
      case 5: return new zzcp[i];
      case 6: return new zzcr[i];
      case 7: return new zzct[i];
      case 8: return new zzcv[i];
      case 9: return new zzcx[i];
      case 10: return new zzc[i];
      case 11: return new zzcz[i];
      case 12: return new zzdb[i];
      case 13: return new zzdd[i];
      case 14: return new zzi[i];
      case 15: return new zzk[i];
      case 16: return new EmoneyReadiness[i];
      case 17: return new zzo[i];
      case 18: return new zzq[i];
      case 19: return new zzs[i];
      case 20: return new zzu[i];
      case 21: return new zzy[i];
      case 22: return new zaa[i];
      case 23: return new zag[i];
      case 24: return new zai[i];
      case 25: return new zak[i];
      case 26: return new Counter[i];
      case 27: return new Trace[i];
      case 28: return new BadgeState.State[i];
      // This mirrors the default branch above, so any kind outside 0 to 28 produces PerfSession
      // arrays.
      default: return new PerfSession[i];
    }
  }
}
