#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar and links src/main/res with their res: writes R.java for
# each library package, the resource package that Robolectric reads, and puts the AARs' classes
# beside the app's. The app's own R.java stays the one in src/main/java (public.xml keeps its ids).
set -e
t=$PWD/target
res=() packages=com.u888.attachmentpicker
for a in "$t"/aar/*.aar; do
  d=${a%.aar}
  mkdir -p "$d" && (cd "$d" && jar xf "$a")
  if [ -d "$d/res" ]; then
    # aapt (Android 10) rejects these two forms in the libraries' values.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g
      s#(<attr[^>]*) format="[^"]*"([^>]*name="android:)#\1\2#g
      s#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    res+=(-S "$d/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  fi
  [ -f "$d/classes.jar" ] && (mkdir -p "$t/classes" && cd "$t/classes" && jar xf "$d/classes.jar")
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/app.ap_" -J "$t/generated-sources/r" \
  --extra-packages "$packages"
rm "$t/generated-sources/r/com/syvofen/c54/R.java"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.syvofen.c54\n' \
  "$t/app.ap_" "$PWD/src/main/AndroidManifest.xml" > "$t/test-classes/com/android/tools/test_config.properties"
