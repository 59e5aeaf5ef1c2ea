/*
 * Rebuilds one of thirty parcelable types from a tagged-field parcel, with the type chosen by the
 * kind given at construction, and writes two of those types back in the same format. Each
 * createFromParcel branch follows one pattern: it reads the object header to get an end offset,
 * then loops reading an int header whose low 16 bits name a field. It stores each value in a local
 * that starts at a default, skips ids it does not know, passes the end offset to ensureAtEnd and
 * then builds the object. newArray and createFromParcel must map each kind to the same class. The
 * two static writers emit the fields that the kind 4 and kind 9 branches read.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzbe;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzog;
import com.google.android.gms.measurement.internal.zzol;
import com.google.android.gms.measurement.internal.zzon;
import com.google.android.gms.measurement.internal.zzop;
import com.google.android.gms.measurement.internal.zzpk;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.pay.zza;
import com.google.android.gms.pay.zzaa;
import com.google.android.gms.pay.zzac;
import com.google.android.gms.pay.zzai;
import com.google.android.gms.pay.zzak;
import com.google.android.gms.pay.zzam;
import com.google.android.gms.pay.zzaq;
import com.google.android.gms.pay.zzas;
import com.google.android.gms.pay.zzau;
import com.google.android.gms.pay.zzbi;
import com.google.android.gms.pay.zzbm;
import com.google.android.gms.pay.zzbp;
import com.google.android.gms.pay.zzbr;
import com.google.android.gms.pay.zzbt;
import com.google.android.gms.pay.zzbv;
import com.google.android.gms.pay.zzc;
import com.google.android.gms.pay.zzcd;
import com.google.android.gms.pay.zzcp;
import com.google.android.gms.pay.zzcx;
import com.google.android.gms.pay.zzcz;
import com.google.android.gms.pay.zzdd;

import java.util.ArrayList;

import safeparcel.ParcelReader;
import safeparcel.SafeParcelWriter;

/**
 * One instance serves one kind for its whole life, because the selector is final and both
 * overridden methods switch on it. Values 0 through 28 each select a specific class. Every other
 * value, negative ones included, falls through to the default branch in both methods, which
 * produce zzcd.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int kind;

    /**
     * The selector is stored without a range check, so an unexpected value yields zzcd arrays and
     * zzcd objects instead of failing here.
     */
    public TypedParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Allocates an array of length i whose element class matches what createFromParcel returns for
     * the same kind. If the two switches disagreed, storing a parsed object into such an array
     * would throw ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new zzaf[i];
            case 1:
                return new zzah[i];
            case 2:
                // Kind 2 is the measurement zzao imported above. Kind 16 further down is a
                // different class with the same simple name from the pay package, which is why
                // that one is written fully qualified.
                return new zzao[i];
            case 3:
                return new zzbe[i];
            case 4:
                return new zzbg[i];
            case 5:
                return new zzog[i];
            case 6:
                return new zzol[i];
            case 7:
                return new zzon[i];
            case 8:
                return new zzop[i];
            case 9:
                return new zzpk[i];
            case 10:
                return new zzr[i];
            case 11:
                return new zzaa[i];
            case 12:
                return new zzac[i];
            case 13:
                return new zzai[i];
            case 14:
                return new zzak[i];
            case 15:
                return new zzam[i];
            case 16:
                // Fully qualified so that it resolves to the pay package class and not to the
                // imported measurement zzao used by kind 2.
                return new com.google.android.gms.pay.zzao[i];
            case 17:
                return new zzaq[i];
            case 18:
                return new zzas[i];
            case 19:
                return new zzau[i];
            case 20:
                return new zza[i];
            case 21:
                // Pay package zzbe, not the imported measurement zzbe that kind 3 allocates.
                return new com.google.android.gms.pay.zzbe[i];
            case 22:
                // Pay package zzbg, not the imported measurement zzbg that kind 4 allocates and
                // that writeEventToParcel writes.
                return new com.google.android.gms.pay.zzbg[i];
            case 23:
                return new zzbi[i];
            case 24:
                return new zzbm[i];
            case 25:
                return new zzbp[i];
            case 26:
                return new zzbr[i];
            case 27:
                return new zzbt[i];
            case 28:
                return new zzbv[i];
            // Kind 29 and any value outside 0 to 28 land here, matching the default branch of
            // createFromParcel.
            default:
                return new zzcd[i];
        }
    }

    /**
     * Reads one object starting at the parcel's current position. Within a branch, a field id seen
     * twice overwrites the earlier value. A field never seen keeps its local's starting value, and
     * that value becomes the constructor argument or public field value.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // validateObjectHeader consumes the object header and returns the offset where
                // this object ends. Fields are read only while the position is below that offset,
                // so anything after it is left for the caller.
                int end = ParcelReader.validateObjectHeader(parcel);
                long field3 = 0;
                long field1 = 0;
                int field2 = 0;
                // The loop has no field count and stops only on position, so every path through
                // its body has to move the position forward or it would never end.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header, and every branch uses
                    // those bits as the field id. The full header is still passed to each reader
                    // helper.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readLong(header, parcel);
                    } else if (fieldId != 2) {
                        if (fieldId != 3) {
                            // Unknown ids are skipped rather than rejected, so a parcel carrying
                            // extra fields still parses. The skip has to consume the whole field,
                            // or the next readInt would land inside its payload.
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            field3 = ParcelReader.readLong(header, parcel);
                        }
                    } else {
                        field2 = ParcelReader.readInt(header, parcel);
                    }
                }
                // ensureAtEnd is given the same end bound once the loop exits. The loop alone only
                // stops when the position reaches or passes end.
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor takes field 1, then field 3, then field 2. Fields 1 and 3 are
                // both longs, so swapping them here would still compile but would store each value
                // in the other's place.
                return new zzaf(field1, field3, field2);
            }
            case 1: {
                // Ids 2 through 12 are read, and id 1 goes to the skip branch like any other
                // unknown id. Ids 8, 10 and 12 all hold the same nested type.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                zzpk field4 = null;
                String field7 = null;
                zzbg field8 = null;
                zzbg field10 = null;
                zzbg field12 = null;
                long field5 = 0;
                long field9 = 0;
                long field11 = 0;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            // The nested object is decoded through the CREATOR passed in. The
                            // helper has to leave the position at the end of this field so the
                            // next readInt sees a header.
                            field4 = (zzpk) ParcelReader.createParcelable(parcel, header, zzpk.CREATOR);
                            break;
                        case 5:
                            field5 = ParcelReader.readLong(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.createString(header, parcel);
                            break;
                        case 8:
                            field8 = (zzbg) ParcelReader.createParcelable(parcel, header, zzbg.CREATOR);
                            break;
                        case 9:
                            field9 = ParcelReader.readLong(header, parcel);
                            break;
                        case 10:
                            field10 = (zzbg) ParcelReader.createParcelable(parcel, header, zzbg.CREATOR);
                            break;
                        case 11:
                            field11 = ParcelReader.readLong(header, parcel);
                            break;
                        case 12:
                            field12 = (zzbg) ParcelReader.createParcelable(parcel, header, zzbg.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow ascending field id, 2 through 12.
                return new zzah(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            case 2: {
                // Only id 1 carries data, a Bundle. The object is still built when no field is
                // present, and its bundle is then null.
                int end = ParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        bundle = ParcelReader.createBundle(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new zzao(bundle);
            }
            case 3: {
                // Same shape as kind 2, except the Bundle sits at id 2. A parcel laid out for kind
                // 2 would have its bundle skipped here, and the result would hold null.
                int end = ParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        bundle = ParcelReader.createBundle(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new zzbe(bundle);
            }
            case 4: {
                // Reads the layout that writeEventToParcel produces: ids 2 to 5 arrive as a
                // string, a nested zzbe, a string and a long. The constructor takes them in that
                // order.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                zzbe field3 = null;
                String field4 = null;
                long field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelReader.createString(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = (zzbe) ParcelReader.createParcelable(parcel, header, zzbe.CREATOR);
                    } else if (fieldId == 4) {
                        field4 = ParcelReader.createString(header, parcel);
                    } else if (fieldId != 5) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field5 = ParcelReader.readLong(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new zzbg(field2, field3, field4, field5);
            }
            case 5: {
                // Three fields: a string at id 1, a long at id 2 and an int at id 3.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                long field2 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.createString(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readLong(header, parcel);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field3 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Constructor order is field 3, field 1, field 2, which differs from id order, so
                // new fields must be placed by the constructor's signature, not by id.
                return new zzog(field3, field1, field2);
            }
            case 6: {
                // Seven fields with ids 1 through 7, mixing longs, a byte array, strings, a Bundle
                // and an int.
                int end = ParcelReader.validateObjectHeader(parcel);
                long field1 = 0;
                byte[] field2 = null;
                String field3 = null;
                Bundle field4 = null;
                String field7 = null;
                long field6 = 0;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readLong(header, parcel);
                            break;
                        case 2:
                            // When id 2 is missing the byte array stays null rather than empty.
                            field2 = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.createBundle(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readLong(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 through 7.
                return new zzol(field1, field2, field3, field4, field5, field6, field7);
            }
            case 7: {
                // Id 1 holds a list of boxed ints that is read by hand instead of through a list
                // helper. values stays null unless id 1 arrives, so the result can hold null, an
                // empty list or a filled list.
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // readSize gives the byte length of the field's payload. start records
                        // where that payload begins so the position can be moved to its end
                        // afterwards.
                        int size = ParcelReader.readSize(header, parcel);
                        int start = parcel.dataPosition();
                        if (size != 0) {
                            ArrayList readValues = new ArrayList();
                            // The payload starts with an element count followed by that many
                            // 4-byte ints. A count of zero or below gives an empty list, not null.
                            int count = parcel.readInt();
                            for (int index = 0; index < count; index++) {
                                readValues.add(Integer.valueOf(parcel.readInt()));
                            }
                            // Setting the position to start plus size lands on the next header
                            // even if the count and the payload length disagree. For example,
                            // three ints take 4 bytes of count plus 12 bytes of values, a size of
                            // 16, so the position ends at start + 16.
                            parcel.setDataPosition(start + size);
                            values = readValues;
                        } else {
                            // An empty field clears any list read before.
                            values = null;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new zzon(values);
            }
            case 8: {
                // Id 1 is a typed list whose elements are each decoded with zzol.CREATOR, the
                // class that kind 6 builds.
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        values = ParcelReader.createTypedList(parcel, header, zzol.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new zzop(values);
            }
            case 9: {
                // Reads the layout that writeValueToParcel produces. Fields 4, 5 and 8 are boxed
                // so that an absent value stays distinct from zero: each stays null unless its id
                // arrives with a nonzero size.
                int end = ParcelReader.validateObjectHeader(parcel);
                long field3 = 0;
                Long field4 = null;
                String field2 = null;
                String field6 = null;
                String field7 = null;
                Double field8 = null;
                Float field5 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            field2 = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readLong(header, parcel);
                            break;
                        case 4:
                            // A zero-size field sets the value back to null, so a later empty copy
                            // of id 4 clears a value read earlier.
                            int longSize = ParcelReader.readSize(header, parcel);
                            if (longSize != 0) {
                                // checkSize is given the expected width of 8 bytes, and then the
                                // raw long is read straight from the parcel.
                                ParcelReader.checkSize(parcel, longSize, 8);
                                field4 = Long.valueOf(parcel.readLong());
                                break;
                            } else {
                                field4 = null;
                                break;
                            }
                        case 5:
                            int floatSize = ParcelReader.readSize(header, parcel);
                            if (floatSize != 0) {
                                // A float takes 4 bytes, so the expected width here is 4.
                                ParcelReader.checkSize(parcel, floatSize, 4);
                                field5 = Float.valueOf(parcel.readFloat());
                                break;
                            } else {
                                field5 = null;
                                break;
                            }
                        case 6:
                            field6 = ParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.createString(header, parcel);
                            break;
                        case 8:
                            int doubleSize = ParcelReader.readSize(header, parcel);
                            if (doubleSize != 0) {
                                // A double takes 8 bytes, the same width as the long at id 4.
                                ParcelReader.checkSize(parcel, doubleSize, 8);
                                field8 = Double.valueOf(parcel.readDouble());
                                break;
                            } else {
                                field8 = null;
                                break;
                            }
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 through 8. writeValueToParcel emits no id 5, so an
                // object read back from its output has a null field 5.
                return new zzpk(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            case 10: {
                // The largest layout here, with 31 fields whose ids run from 2 to 38. Id 1 and ids
                // 13, 17, 19, 20, 24 and 33 have no case and are skipped like any unknown id.
                int end = ParcelReader.validateObjectHeader(parcel);
                // Several locals start from values other than zero or null, and the object
                // receives those whenever the matching id is missing. Fields 9 and 16 default to
                // true, field 30 to 100, field 11 to the smallest int value widened to long, and
                // fields 25, 26, 31 and 36 to the empty string instead of null.
                boolean field9 = true;
                long field6 = 0;
                long field7 = 0;
                long field14 = 0;
                long field29 = 0;
                String field36 = "";
                String field2 = null;
                int field38 = 0;
                int field15 = 0;
                int field32 = 0;
                String field4 = null;
                String field3 = null;
                String field8 = null;
                String field5 = null;
                String field12 = null;
                String field35 = null;
                boolean field28 = false;
                long field22 = 0;
                ArrayList field23 = null;
                long field34 = 0;
                long field37 = 0;
                String field27 = null;
                boolean field10 = false;
                boolean field18 = false;
                String field25 = "";
                String field26 = "";
                String field31 = "";
                Boolean field21 = null;
                int field30 = 100;
                boolean field16 = true;
                long field11 = -2147483648L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readLong(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.readLong(header, parcel);
                            break;
                        case 8:
                            field8 = ParcelReader.createString(header, parcel);
                            break;
                        case 9:
                            field9 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 10:
                            field10 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 11:
                            field11 = ParcelReader.readLong(header, parcel);
                            break;
                        case 12:
                            field12 = ParcelReader.createString(header, parcel);
                            break;
                        case 14:
                            field14 = ParcelReader.readLong(header, parcel);
                            break;
                        case 15:
                            field15 = ParcelReader.readInt(header, parcel);
                            break;
                        case 16:
                            field16 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 18:
                            field18 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 21:
                            // Field 21 is a nullable Boolean sent as a 4-byte int. A size of zero
                            // gives null, and any nonzero int, not only 1, reads as true: an int
                            // of 2 gives true and 0 gives false.
                            int size = ParcelReader.readSize(header, parcel);
                            if (size != 0) {
                                ParcelReader.checkSize(parcel, size, 4);
                                field21 = parcel.readInt() != 0;
                                break;
                            } else {
                                field21 = null;
                                break;
                            }
                        case 22:
                            field22 = ParcelReader.readLong(header, parcel);
                            break;
                        case 23:
                            // createList returns a raw ArrayList. Its element type is not checked
                            // here and it is passed to the constructor as it is.
                            field23 = ParcelReader.createList(header, parcel);
                            break;
                        case 25:
                            field25 = ParcelReader.createString(header, parcel);
                            break;
                        case 26:
                            field26 = ParcelReader.createString(header, parcel);
                            break;
                        case 27:
                            field27 = ParcelReader.createString(header, parcel);
                            break;
                        case 28:
                            field28 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 29:
                            field29 = ParcelReader.readLong(header, parcel);
                            break;
                        case 30:
                            field30 = ParcelReader.readInt(header, parcel);
                            break;
                        case 31:
                            field31 = ParcelReader.createString(header, parcel);
                            break;
                        case 32:
                            field32 = ParcelReader.readInt(header, parcel);
                            break;
                        case 34:
                            field34 = ParcelReader.readLong(header, parcel);
                            break;
                        case 35:
                            field35 = ParcelReader.createString(header, parcel);
                            break;
                        case 36:
                            field36 = ParcelReader.createString(header, parcel);
                            break;
                        case 37:
                            field37 = ParcelReader.readLong(header, parcel);
                            break;
                        case 38:
                            field38 = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow ascending id order with the skipped ids left out. Many of the
                // 31 arguments share a type, so a new field has to be inserted at its id's
                // position or later values shift without a compile error.
                return new zzr(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field14, field15, field16, field18, field21, field22, field23, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35, field36, field37, field38);
            }
            case 11: {
                // From here on, most kinds are built with a no-argument constructor and then have
                // their public fields assigned. This kind reads only id 2, an array of zzbp.
                int end = ParcelReader.validateObjectHeader(parcel);
                zzbp[] items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Each element is decoded with zzbp.CREATOR. The cast to zzbp[] is checked
                        // only at run time and throws ClassCastException if the helper returns an
                        // array of another component type.
                        items = (zzbp[]) ParcelReader.createTypedArray(parcel, header, zzbp.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Fields are assigned after construction, so zzaa needs an accessible no-argument
                // constructor and a writable field a.
                zzaa result = new zzaa();
                result.a = items;
                return result;
            }
            case 12: {
                // Id 1 is an array of zzbt, the class kind 27 builds, and id 2 is an int. They go
                // to a and b.
                int end = ParcelReader.validateObjectHeader(parcel);
                zzbt[] items = null;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        items = (zzbt[]) ParcelReader.createTypedArray(parcel, header, zzbt.CREATOR);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field2 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                zzac result = new zzac();
                result.a = items;
                result.b = field2;
                return result;
            }
            case 13: {
                // Reads an int at id 1, a PendingIntent at id 2 and an array of byte arrays at id
                // 4. Id 3 has no case and is skipped.
                int end = ParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                byte[][] byteArrays = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        int size = ParcelReader.readSize(header, parcel);
                        int start = parcel.dataPosition();
                        // An empty field resets the value to null, discarding an array read from
                        // an earlier copy of id 4.
                        if (size == 0) {
                            byteArrays = null;
                        } else {
                            // The count sizes the outer array directly, so a negative count makes
                            // the allocation throw NegativeArraySizeException. Each entry comes
                            // from Parcel.createByteArray, which can return null for an individual
                            // entry.
                            int count = parcel.readInt();
                            byte[][] readArrays = new byte[count][];
                            for (int index = 0; index < count; index++) {
                                readArrays[index] = parcel.createByteArray();
                            }
                            // As in kind 7, the position is set to the end of the field's payload,
                            // whatever the inner arrays consumed.
                            parcel.setDataPosition(start + size);
                            byteArrays = readArrays;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                zzai result = new zzai();
                result.a = field1;
                result.b = pendingIntent;
                result.c = byteArrays;
                return result;
            }
            case 14: {
                // A single nested zzcp at id 1 fills field a. It stays null when that id is
                // absent.
                int end = ParcelReader.validateObjectHeader(parcel);
                zzcp field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field1 = (zzcp) ParcelReader.createParcelable(parcel, header, zzcp.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                zzak result = new zzak();
                result.a = field1;
                return result;
            }
            case 15: {
                // A single array of zzcx at id 1, decoded element by element with its CREATOR,
                // fills field a.
                int end = ParcelReader.validateObjectHeader(parcel);
                zzcx[] items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        items = (zzcx[]) ParcelReader.createTypedArray(parcel, header, zzcx.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                zzam result = new zzam();
                result.a = items;
                return result;
            }
            case 16: {
                // Arrays of zzcz and zzdd sit at ids 1 and 4. Two Bitmaps at ids 2 and 3 are
                // decoded through Bitmap.CREATOR. The public fields a to d follow id order.
                int end = ParcelReader.validateObjectHeader(parcel);
                zzcz[] field1 = null;
                Bitmap field2 = null;
                Bitmap field3 = null;
                zzdd[] field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = (zzcz[]) ParcelReader.createTypedArray(parcel, header, zzcz.CREATOR);
                    } else if (fieldId == 2) {
                        field2 = (Bitmap) ParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = (Bitmap) ParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field4 = (zzdd[]) ParcelReader.createTypedArray(parcel, header, zzdd.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                com.google.android.gms.pay.zzao result = new com.google.android.gms.pay.zzao();
                result.a = field1;
                result.b = field2;
                result.c = field3;
                result.d = field4;
                return result;
            }
            case 17: {
                // Id 1 is a boolean and id 2 an int array. Field a takes the boolean and b the
                // array, so even though the locals are declared in the other order, the assignment
                // follows id order.
                int end = ParcelReader.validateObjectHeader(parcel);
                int[] field2 = null;
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readBoolean(header, parcel);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field2 = ParcelReader.createIntArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                zzaq result = new zzaq();
                result.a = field1;
                result.b = field2;
                return result;
            }
            case 18: {
                // Two strings at ids 1 and 2 go to a and b.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.createString(header, parcel);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field2 = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                zzas result = new zzas();
                result.a = field1;
                result.b = field2;
                return result;
            }
            case 19: {
                // The single field is an Account decoded through Account.CREATOR. With no id 1
                // present, a is null.
                int end = ParcelReader.validateObjectHeader(parcel);
                Account account = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                zzau result = new zzau();
                result.a = account;
                return result;
            }
            case 20: {
                // Three strings at ids 1 to 3 go to a, b and c in order.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.createString(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.createString(header, parcel);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field3 = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                zza result = new zza();
                result.a = field1;
                result.b = field2;
                result.c = field3;
                return result;
            }
            case 21: {
                // Like kind 20 plus a nested zzc at id 4, which goes to field d.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                zzc field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.createString(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.createString(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.createString(header, parcel);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field4 = (zzc) ParcelReader.createParcelable(parcel, header, zzc.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                com.google.android.gms.pay.zzbe result = new com.google.android.gms.pay.zzbe();
                result.a = field1;
                result.b = field2;
                result.c = field3;
                result.d = field4;
                return result;
            }
            case 22: {
                // Ten fields. Unlike the kinds around it, this one builds through a constructor,
                // which takes them in id order 1 to 10.
                int end = ParcelReader.validateObjectHeader(parcel);
                zzbi field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                Bitmap field5 = null;
                String field6 = null;
                PendingIntent field7 = null;
                String field8 = null;
                Bitmap field9 = null;
                // Field 10 starts at 14343392 and keeps that value whenever id 10 is absent. An
                // explicit id 10 overrides it, zero included.
                int field10 = 14343392;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = (zzbi) ParcelReader.createParcelable(parcel, header, zzbi.CREATOR);
                            break;
                        case 2:
                            field2 = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            field5 = (Bitmap) ParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
                            break;
                        case 6:
                            field6 = ParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            field7 = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 8:
                            field8 = ParcelReader.createString(header, parcel);
                            break;
                        case 9:
                            field9 = (Bitmap) ParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
                            break;
                        case 10:
                            field10 = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new com.google.android.gms.pay.zzbg(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10);
            }
            case 23: {
                // A single int at id 1 fills field a. It is zero when absent.
                int end = ParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                zzbi result = new zzbi();
                result.a = field1;
                return result;
            }
            case 24: {
                // Strings at ids 1 and 2, a boolean at 3, a byte array at 4 and an int at 5. Ids 1
                // to 4 go to a to d, and id 5 goes to v.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                byte[] field4 = null;
                boolean field3 = false;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.createString(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.createString(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readBoolean(header, parcel);
                    } else if (fieldId == 4) {
                        field4 = ParcelReader.createByteArray(header, parcel);
                    } else if (fieldId != 5) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field5 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                zzbm result = new zzbm();
                result.a = field1;
                result.b = field2;
                result.c = field3;
                result.d = field4;
                result.v = field5;
                return result;
            }
            case 25: {
                // A nested zzbr at id 1, the class kind 26 builds, and a Bitmap at id 2 go to a
                // and b.
                int end = ParcelReader.validateObjectHeader(parcel);
                zzbr field1 = null;
                Bitmap bitmap = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = (zzbr) ParcelReader.createParcelable(parcel, header, zzbr.CREATOR);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        bitmap = (Bitmap) ParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                zzbp result = new zzbp();
                result.a = field1;
                result.b = bitmap;
                return result;
            }
            case 26: {
                // An int at id 1 and a string at id 2 go to a and b.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(header, parcel);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field2 = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                zzbr result = new zzbr();
                result.a = field1;
                result.b = field2;
                return result;
            }
            case 27: {
                // Nine fields mixing ints, strings, Bitmaps and a PendingIntent. They are assigned
                // to public fields partly out of id order.
                int end = ParcelReader.validateObjectHeader(parcel);
                Bitmap field3 = null;
                Bitmap field6 = null;
                PendingIntent field7 = null;
                String field2 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                int field1 = 0;
                int field9 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            field2 = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            field3 = (Bitmap) ParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
                            break;
                        case 4:
                            field4 = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            field6 = (Bitmap) ParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
                            break;
                        case 7:
                            field7 = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 8:
                            field8 = ParcelReader.createString(header, parcel);
                            break;
                        case 9:
                            field9 = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                zzbt result = new zzbt();
                // Ids 1 to 5 go to a, b, c, d and v in order.
                result.a = field1;
                result.b = field2;
                result.c = field3;
                result.d = field4;
                result.v = field5;
                // From here the mapping departs from id order: id 8 goes to w, id 6 to x, id 7 to
                // y and id 9 to z. The locals keep their id numbers so the switch and these
                // assignments can be checked against each other.
                result.w = field8;
                result.x = field6;
                result.y = field7;
                result.z = field9;
                return result;
            }
            case 28: {
                // A single byte array at id 1 fills field a. It is null when absent.
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field1 = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                zzbv result = new zzbv();
                result.a = field1;
                return result;
            }
            default: {
                // Two strings at ids 1 and 2 fill a and b of zzcd. This branch runs for kind 29
                // and for any value outside 0 to 28.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.createString(header, parcel);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field2 = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                zzcd result = new zzcd();
                result.a = field1;
                result.b = field2;
                return result;
            }
        }
    }

    /**
     * Writes the four fields that the kind 4 branch of createFromParcel reads, in ascending id
     * order, between a begin call and a finish call on the object header. flags is passed on only
     * to the nested parcelable.
     */
    public static void writeEventToParcel(zzbg event, Parcel parcel, int flags) {
        // beginObjectHeader returns a position that finishObjectHeader is given after the last
        // field, so the two calls must stay paired around all field writes. The same header
        // constant is used by both writers.
        int headerStart = SafeParcelWriter.beginObjectHeader(20293, parcel);
        // writeString takes the value first and the parcel second, while writeParcelable on the
        // next line takes the parcel first. The id argument sits in a different place in each
        // call.
        SafeParcelWriter.writeString(event.a, parcel, 2);
        SafeParcelWriter.writeParcelable(parcel, 3, event.b, flags);
        SafeParcelWriter.writeString(event.c, parcel, 4);
        // A long is written as a bare header declaring 8 bytes, followed by the raw value. The
        // declared size has to match the 8 bytes that writeLong appends.
        SafeParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(event.d);
        SafeParcelWriter.finishObjectHeader(headerStart, parcel);
    }

    /**
     * Writes ids 1, 2, 3, 4, 6, 7 and 8 in the layout the kind 9 branch reads. No flags parameter
     * is needed because no nested parcelable is written.
     */
    public static void writeValueToParcel(zzpk value, Parcel parcel) {
        int headerStart = SafeParcelWriter.beginObjectHeader(20293, parcel);
        int field1 = value.a;
        // Each primitive field is a header declaring its byte size, 4 for an int and 8 for a long
        // or double, followed by exactly that many bytes.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(field1);
        SafeParcelWriter.writeString(value.b, parcel, 2);
        SafeParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(value.c);
        Long field4 = value.d;
        // A null boxed field is left out entirely. The reader's local for field 4 then keeps its
        // null default, which is the same result as a zero-size field.
        if (field4 != null) {
            SafeParcelWriter.writeHeader(parcel, 4, 8);
            parcel.writeLong(field4.longValue());
        }
        SafeParcelWriter.writeString(value.v, parcel, 6);
        SafeParcelWriter.writeString(value.w, parcel, 7);
        Double field8 = value.x;
        // The same rule applies to field 8: a null Double writes nothing, and a present one writes
        // an 8-byte header and the raw double.
        if (field8 != null) {
            SafeParcelWriter.writeHeader(parcel, 8, 8);
            parcel.writeDouble(field8.doubleValue());
        }
        // Closes the header opened at the start with the position returned there.
        SafeParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
