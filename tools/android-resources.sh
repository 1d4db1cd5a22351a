#!/usr/bin/env bash
# Run by Maven (generate-sources) after it has copied the Android libraries' aars to target/aars
# and Robolectric's own to target/test-aars. Unpacks each aar's classes into target/classes
# (Robolectric's into target/test-classes), copies its res/ under target/aar-res with the three
# rewrites Debian's aapt 1 needs for resources written for aapt 2, then packages the app's and the
# libraries' resources in one aapt run: the R classes go to target/generated-sources/r, the
# resources to target/speedometer.ap_ (read by Robolectric, see test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || {
  echo "needs Debian's aapt and android-framework-res: apt-get install aapt android-framework-res" >&2
  exit 1
}

rm -rf target/aar target/aar-res target/generated-sources/r
mkdir -p target/classes target/aar target/aar-res target/generated-sources/r
res_dirs=()
packages=()
for aar in target/aars/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q "$aar" -d "target/aar/$name"
  for jar in "target/aar/$name"/classes.jar "target/aar/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes
  done
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "target/aar/$name/AndroidManifest.xml" | head -n 1)
  # The maps library's R is src/main/java/com/google/android/gms/maps/R.java.
  [ "$package" = com.google.android.gms.maps ] || packages+=("$package")
  if [ -d "target/aar/$name/res" ]; then
    cp -r "target/aar/$name/res" "target/aar-res/$name"
    res_dirs+=(-S "target/aar-res/$name")
  fi
done

# Robolectric's own aars (target/test-aars): their classes only, for the tests.
mkdir -p target/test-classes
for aar in target/test-aars/*.aar; do
  unzip -q -o -j "$aar" classes.jar -d target/test-aar
  unzip -q -o target/test-aar/classes.jar -d target/test-classes
done

find target/aar-res -path '*/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
find target/aar-res -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  -I "$framework" -J target/generated-sources/r -F target/speedometer.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
