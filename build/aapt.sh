#!/bin/bash
# Unpacks the AARs, fixes the syntax that aapt v1 can't read, compiles the resources with aapt and
# tells Robolectric where the manifest and the compiled resources are.
set -e
cd "$(dirname "$0")/.."
rm -rf target/aar; mkdir -p target/aar target/generated-sources/r
pkgs="com.dranoren.slandroidplatform:com.io.wearlynxtracking:io.te2.defaults:io.te2.tickets:com.renvodex.android.te2.infos:com.dranoren.slandroidui:com.dranoren.slandroidalterrawl:biz.te2.carfinder"
sdirs=""
for f in target/aars/*.aar; do n=$(basename $f .aar); mkdir -p target/aar/$n; (cd target/aar/$n && unzip -qo ../../aars/$n.aar); done
for d in target/aar/*/; do
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
    sdirs="$sdirs -S $d/res"; pkgs="$pkgs:$p"
  fi
done
grep -rl "<id " target/aar/*/res/values*/ 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
grep -rl 'format="[^"]*" name="android:' target/aar/*/res/values*/ 2>/dev/null | xargs -r sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
grep -rl '@id/' target/aar/*/res/ 2>/dev/null | xargs -r sed -i -E 's#"@id/#"@+id/#g'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $sdirs \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  -F target/resources.ap_ --extra-packages $pkgs
mkdir -p target/classes
for d in target/aar/*/; do [ -f $d/classes.jar ] && (cd target/classes && unzip -qo ../../$d/classes.jar); done
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=io.te2.refapp
EOT
for f in target/test-aars/*.aar; do
  [ -f "$f" ] || continue; n=$(basename $f .aar); mkdir -p target/test-aar/$n
  (cd target/test-aar/$n && unzip -qo ../../test-aars/$n.aar classes.jar && cd ../../test-classes && unzip -qo ../test-aar/$n/classes.jar)
done
